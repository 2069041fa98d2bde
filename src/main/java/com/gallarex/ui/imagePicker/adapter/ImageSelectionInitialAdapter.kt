/*
 * Shows image and video items as thumbnails, marks one as selected and reports taps to the caller.
 * onBindViewHolder sets each row's video badge, selection marker and preview, and makes the
 * ViewHolder its click listener. The ViewHolder moves selectPosition, which it shares with the
 * adapter, redraws the old and new rows, then calls CallBack.onItemClick.
 */
package com.gallarex.ui.imagePicker.adapter

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadUrl
import com.gallarex.ui.imagePicker.pojo.ImageAndVideoSelect

import kotlinx.android.extensions.LayoutContainer

class ImageSelectionInitialAdapter(
    var lists: ArrayList<ImageAndVideoSelect>,
    val callBack: CallBack
) :
    RecyclerView.Adapter<ImageSelectionInitialAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first item is marked as selected before any tap.
     */
    var selectPosition = 0

    interface CallBack {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.video_image_selector_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lists[position]


        holder.containerView.findViewById<AppCompatImageView>(R.id.videoType).visibility =
            if (item.isVideo) View.VISIBLE else View.GONE

        // The marker shows only on the row whose position equals selectPosition.
        holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewSelect).visibility =
            if (selectPosition == position) View.VISIBLE else View.GONE

            if (item.isVideo) {
                // Decodes a video frame on every bind; a null result clears the preview.
                val thumb: Bitmap? = ThumbnailUtils.createVideoThumbnail(item.fileUrl,
                    MediaStore.Video.Thumbnails.FULL_SCREEN_KIND)

                holder.containerView.findViewById<AppCompatImageView>(R.id.preview)
                    .setImageBitmap(thumb)
            } else {
                // Image items must have a non-null compressFile, or the !! throws.
                holder.containerView.findViewById<AppCompatImageView>(R.id.preview)
                    .loadUrl(item.compressFile!!)
            }

        holder.containerView.findViewById<AppCompatImageView>(R.id.preview).setOnClickListener(holder)


    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View?) {
            // Tapping the row that is already selected does nothing and sends no callback.
            if (adapterPosition != selectPosition) {
                val tempPos = selectPosition
                selectPosition = adapterPosition
                // Example: the selection is 0 and row 3 is tapped. tempPos becomes 0,
                // selectPosition becomes 3, and rows 0 and 3 rebind so the marker moves. Then the
                // callback gets 3.
                notifyItemChanged(tempPos)
                notifyItemChanged(selectPosition)
                callBack.onItemClick(adapterPosition)
            }
        }

    }

}
