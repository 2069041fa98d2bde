/*
 * Shows picked images and videos in a scrolling row, for display only, since no clicks are
 * handled. A video gets a thumbnail bitmap decoded from its file on each bind. An image goes to
 * one of two loadUrl overloads, chosen by isFile: a File for local paths, or the raw string
 * otherwise.
 */
package com.gallarex.ui.commonpost.adapter

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadUrl
import com.gallarex.ui.imagePicker.pojo.ImageVideo

import java.io.File
import java.util.ArrayList

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_row_multiple_scroll.view.*

class MultipaleImageVideosAdapter(var lists: ArrayList<ImageVideo>) : RecyclerView.Adapter<MultipaleImageVideosAdapter.ViewHolder>() {


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.common_row_multiple_scroll, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageVideo = lists[position]
        if (imageVideo.isVideo) {
            // A thumbnail is decoded from the file on each bind. It may be null for an unreadable
            // video, which leaves the view empty.
            val compressedThumbFile = ThumbnailUtils.createVideoThumbnail(imageVideo.fileUrl, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            holder.containerView.imageViewPost.setImageBitmap(compressedThumbFile)
        } else {
            // isFile decides which loadUrl overload handles the path. The same fileUrl is wrapped
            // in a File or passed as it is.
            if (imageVideo.isFile) {
                // Both image branches need fileUrl to be non-null, or they throw.
                holder.containerView.imageViewPost.loadUrl(File(imageVideo.fileUrl!!))
            } else {
                holder.containerView.imageViewPost.loadUrl(imageVideo.fileUrl!!)

            }
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }


}
