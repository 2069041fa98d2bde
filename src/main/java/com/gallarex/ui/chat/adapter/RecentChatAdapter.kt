/*
 * Lists recent conversations, one row per RecentChat, showing the friend's picture, online state,
 * name, last message, time and unread count. The whole row is the click target and its holder is
 * the listener, set again on every bind; a tap reports the row's current adapter position through
 * CallBack.
 */
package com.gallarex.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadProfileImage
import com.gallarex.pojo.RecentChat
import com.gallarex.util.TimeConvertUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.chat_row_recent_chat.view.*

class RecentChatAdapter(var lists: ArrayList<RecentChat>, val userId: String, val callBack: CallBack) :
    RecyclerView.Adapter<RecentChatAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_row_recent_chat, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recentChat = lists[position]
        val friend = recentChat.frienddetail
        holder.containerView.imageViewUser.loadProfileImage(friend?.profileIcon)
        // With a null friend the comparison is null against 1, so the box ends up unchecked.
        holder.containerView.checkboxOnline.isChecked = friend?.isOnline == 1
        holder.containerView.textViewName.text = "${friend?.firstname} ${friend?.lastname}"
        holder.containerView.textViewMessage.text = recentChat.message
        holder.containerView.textViewTime.text = TimeConvertUtils.datTimeConvertServerToLocalMain(
            recentChat.insertdate!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a, dd MMM"
        )
        holder.containerView.textViewCount.text = recentChat.unreadCount.toString()
        // Hidden instead of blank when unreadCount is zero or below: 0 hides the badge, 3 shows
        // "3".
        holder.containerView.textViewCount.visibility = if (recentChat.unreadCount > 0) View.VISIBLE else View.GONE
        holder.containerView.setOnClickListener(holder)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View?) {
            // adapterPosition is read at tap time, so it reflects moves since binding; it can be
            // RecyclerView.NO_POSITION while the row is being removed.
            callBack.onItemClick(adapterPosition)
        }
    }
}
