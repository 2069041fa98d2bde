/*
 * Friend-picker rows, each with an avatar, a name and a checkbox. Tapping a row flips that
 * friend's isTag flag in the list passed in, redraws the row and tells CallBack which position
 * changed.
 */
package com.gallarex.ui.commonpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.Friend

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_row_friends_tag.view.*

class FriendsListAdapter(
    var lists: ArrayList<Friend>,
    val callBack: CallBack
) : RecyclerView.Adapter<FriendsListAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClickFriends(position: Int)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.common_row_friends_tag, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val friend = lists[position]
        holder.containerView.imageViewUser.loadCircleUrl(friend.profileImage)
        holder.containerView.textViewName.text = friend.name
        // Set on every bind because rows are recycled. The checkbox always mirrors isTag rather
        // than keeping state of its own.
        holder.containerView.checkBoxTag.isChecked = friend.isTag
        holder.containerView.rowLayoutFriend.setOnClickListener {
            val pos = holder.adapterPosition
            lists[pos].isTag = !lists[pos].isTag
            // Rebinding this row is what updates the checkbox. The callback then sees the
            // already-flipped value, for example false becoming true.
            notifyItemChanged(pos)
            callBack.onItemClickFriends(pos)
        }
    }

    override fun getItemCount(): Int = lists.size
}
