/*
 * Shows picked images and videos as rows that can be tapped to open and, when isRemove is true,
 * tapped to delete. A tap on the image reports its position through CallBack.onItemClick. A tap on
 * the close icon removes the item from lists, tells the caller which position went, and then
 * redraws the whole list. The caller therefore shares lists with this adapter and sees it already
 * shortened.
 */
package com.gallarex.ui.commonpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadUrlGrid
import com.gallarex.ui.imagePicker.pojo.ImageVideo

import java.util.ArrayList

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_row_image_video_play.view.*

class ImageVideosPostListAdapter(var lists: ArrayList<ImageVideo>, val isRemove: Boolean, val callBack: CallBack) : RecyclerView.Adapter<ImageVideosPostListAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(position: Int)
        fun onClickClose(position: Int)
    }

    // A single listener serves both views in a row and tells them apart by view id.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View) {
            if (v.id == R.id.imageView1) {
                callBack.onItemClick(adapterPosition)
            } else if (v.id == R.id.imageViewClose) {
                // The position is read once, before removal, so the same index is used to remove
                // the item and to report it.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                // Example: with three items, closing row 1 removes it first, so onClickClose(1)
                // runs on a two-item list.
                lists.removeAt(position)
                callBack.onClickClose(position)
                // A full refresh rebinds every row, so the positions shown line up again after the
                // shift.
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.common_row_image_video_play, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val s = lists[position]
        holder.containerView.imageView1.loadUrlGrid(s)

        // imageVideoView1 is shown only on video items and is hidden on images.
        if (s.isVideo) {
            holder.containerView.imageVideoView1.visibility = View.VISIBLE
        } else {
            holder.containerView.imageVideoView1.visibility = View.GONE
        }
        holder.containerView.imageViewClose.visibility = if (isRemove) View.VISIBLE else View.GONE
        holder.containerView.imageView1.setOnClickListener(holder)
        holder.containerView.imageViewClose.setOnClickListener(holder)
    }

    override fun getItemCount(): Int {
        return lists.size
    }


}
