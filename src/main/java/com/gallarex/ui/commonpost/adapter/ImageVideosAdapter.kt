/*
 * Shows a list of picked images and videos as grid rows and reports taps back to the caller. For a
 * video, a thumbnail bitmap is decoded from the file every time its row is bound. For an image,
 * the path goes to the loadUrlFile extension. Each ViewHolder is also the click listener for its
 * image, and it passes its current position to CallBack.onItemClick.
 */
package com.gallarex.ui.commonpost.adapter

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadUrlFile
import com.gallarex.ui.imagePicker.pojo.ImageVideo

import java.util.ArrayList

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_images_grid_row.view.*

class ImageVideosAdapter(var lists: ArrayList<ImageVideo>, val callBack: CallBack) : RecyclerView.Adapter<ImageVideosAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(position: Int)
    }

    // The holder acts as the listener, so a tap reads adapterPosition at click time rather than a
    // position captured during bind.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View?) {
            callBack.onItemClick(adapterPosition)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.common_images_grid_row, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is set again on every bind because recycled holders move between rows.
        holder.containerView.imageViewPost.setOnClickListener(holder)
        val imageVideo = lists[position]
        if (imageVideo.isVideo) {
            // FULL_SCREEN_KIND asks for the larger thumbnail size. ThumbnailUtils returns null
            // when it cannot decode the video, and setImageBitmap(null) then leaves the view
            // empty.
            val compressedThumbFile = ThumbnailUtils.createVideoThumbnail(imageVideo.fileUrl, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            holder.containerView.imageViewPost.setImageBitmap(compressedThumbFile)
        } else {
            // Non-video items must have a non-null fileUrl, or this line throws.
            holder.containerView.imageViewPost.loadUrlFile(imageVideo.fileUrl!!)
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }


}
