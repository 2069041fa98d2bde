/*
 * Lists Friend search results; each row shows a circular image, a name, an online checkbox and a
 * pair of friend-request buttons. The string flag isRequested drives the row. "1" shows a disabled
 * Requested button plus a cancel button, and any other value shows an enabled Add button with
 * cancel hidden. Add and cancel taps flip the flag in the list first, then notify the host and
 * rebind only that row, so the buttons change without waiting for the host. Image and name taps
 * report the position through onItemClickFriends.
 */
package com.gallarex.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.Friend
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.profile_row_search_by_user.view.*

class SearchByUserAdapter(var lists: ArrayList<Friend>, val callBack: CallBack) :
    RecyclerView.Adapter<SearchByUserAdapter.ViewHolder>() {

    // Each call gets the adapter position at click time; the add and cancel calls come after the
    // list entry's flag has already been changed.
    interface CallBack {
        fun onItemClickFriends(position: Int)
        fun onItemClickAddFriend(position: Int)
        fun onItemClickCancelRequest(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.profile_row_search_by_user, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.containerView.imageViewUser.loadCircleUrl(lists[position].profileImage!!)
        holder.containerView.textViewName.text = lists[position].name

        // Both branches set the text, the enabled state and the cancel visibility, because a
        // recycled holder keeps whatever the previous row left on these views.
        if (lists[position].isRequested == "1") {
            holder.containerView.buttonAddFriends.text =
                holder.containerView.buttonAddFriends.context.resources.getString(R.string.button_requested)
            holder.containerView.buttonAddFriends.isEnabled = false
            holder.containerView.buttonCancelRequest.visibility = View.VISIBLE
        } else {
            holder.containerView.buttonAddFriends.text =
                holder.containerView.buttonAddFriends.context.resources.getString(R.string.button_add_friend)
            holder.containerView.buttonCancelRequest.visibility = View.GONE
            holder.containerView.buttonAddFriends.isEnabled = true
        }

        // isOnline goes through toString, so the box is checked only when its text is exactly "1".
        holder.containerView.checkboxOnline.isChecked = lists[position].isOnline.toString() == "1"
        holder.containerView.textViewName.setOnClickListener(holder)
        holder.containerView.imageViewUser.setOnClickListener(holder)
        holder.containerView.buttonAddFriends.setOnClickListener(holder)
        holder.containerView.buttonCancelRequest.setOnClickListener(holder)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.imageViewUser -> {
                    callBack.onItemClickFriends(adapterPosition)
                }
                R.id.textViewName -> {
                    callBack.onItemClickFriends(adapterPosition)
                }
                R.id.buttonAddFriends -> {
                    // Acts only when the flag is exactly "0", so a second tap after the row has
                    // switched to Requested does nothing.
                    if (lists[adapterPosition].isRequested == "0") {
                        var friend1 = lists[adapterPosition]
                        friend1.isRequested = "1"
                        lists[adapterPosition] = friend1
                        callBack.onItemClickAddFriend(adapterPosition)
                        // Rebinding only this row switches it to the disabled Requested button
                        // with cancel visible.
                        notifyItemChanged(adapterPosition)
                    }
                }
                R.id.buttonCancelRequest -> {
                    // Mirrors add: only a "1" flag is reset to "0", after which the rebind enables
                    // Add and hides cancel.
                    if (lists[adapterPosition].isRequested == "1") {
                        var friend1 = lists[adapterPosition]
                        friend1.isRequested = "0"
                        lists[adapterPosition] = friend1
                        callBack.onItemClickCancelRequest(adapterPosition)
                        notifyItemChanged(adapterPosition)
                    }
                }
            }
        }
    }
}
