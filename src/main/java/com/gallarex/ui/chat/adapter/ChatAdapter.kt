/*
 * Shows chat messages in a RecyclerView, one inflated row per Chat, placing a message at the row's
 * end when its sender matches userId and at its start otherwise. Each row also shows the server
 * timestamp converted to local time.
 */
package com.gallarex.ui.chat.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.pojo.Chat
import com.gallarex.util.TimeConvertUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.chat_row_chat.view.*

class ChatAdapter(var lists: ArrayList<Chat>, val userId: String) :
    RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.chat_row_chat, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = lists[position]
        (holder.containerView as LinearLayout).gravity = if (chat.userId == userId) Gravity.END else Gravity.START
        holder.containerView.textViewMessage.text = chat.message
        // insertdate must be non-null or binding throws; input is parsed as milliseconds with a Z
        // suffix and shown as time, am/pm, day and month.
        holder.containerView.textViewTime.text = TimeConvertUtils.datTimeConvertServerToLocalMain(
            chat.insertdate!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a, dd MMM"
        )
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
