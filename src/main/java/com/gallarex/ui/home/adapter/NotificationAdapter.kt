/*
 * Lists Notification entries with a round avatar, message and creation time, and reports row taps
 * to CallBack.onItemClick by position. Each ViewHolder acts as its own click listener, and the
 * list is used as given, so callers update lists and notify the adapter.
 */
package com.gallarex.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.Notification
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.home_row_notification.view.*

class NotificationAdapter(
    var lists: ArrayList<Notification>,
    val callBack: CallBack
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_row_notification, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null profileIcon is loaded as an empty string instead of being skipped.
        holder.containerView.imageViewUser.loadCircleUrl(lists[position].profileIcon ?: "")
        holder.containerView.textViewMessage.text = lists[position].message
        // createAt is shown exactly as stored; no date formatting happens here.
        holder.containerView.textViewDate.text = lists[position].createAt
        // The holder itself is the listener, so rebinding reuses one listener object per holder.
        holder.containerView.setOnClickListener(holder)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View?) {
            // adapterPosition is taken when the tap happens and is RecyclerView.NO_POSITION (-1)
            // if the row is no longer in the adapter.
            callBack.onItemClick(adapterPosition)
        }
    }
}
