/*
 * Shows a list of Friend entries as rows with a circular profile image and a name, and reports
 * taps back to the host through CallBack. Binding makes the row's own ViewHolder the click
 * listener for both the image and the name. The holder maps either view id to the same
 * onItemClickFriends call with the row's current adapter position.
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
import kotlinx.android.synthetic.main.profile_row_other_friend_friends.view.*

class OthersFriendsAdapter(
    var lists: ArrayList<Friend>,
    val callBack: CallBack
) : RecyclerView.Adapter<OthersFriendsAdapter.ViewHolder>() {

    // Receives the adapter position of the tapped row, whichever of its two views was tapped.
    interface CallBack {
        fun onItemClickFriends(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.profile_row_other_friend_friends, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.containerView.imageViewUser.loadCircleUrl(lists[position].profileImage)
        holder.containerView.textViewName.text = lists[position].name
        // The holder reads adapterPosition when the click happens rather than capturing the
        // bind-time position, so it stays correct after rows move.
        holder.containerView.imageViewUser.setOnClickListener(holder)
        holder.containerView.textViewName.setOnClickListener(holder)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View?) {
            // Ids other than the two wired views fall through to the empty else branch and do
            // nothing.
            when (v!!.id) {
                R.id.imageViewUser -> {
                    callBack.onItemClickFriends(adapterPosition)
                }
                R.id.textViewName -> {
                    callBack.onItemClickFriends(adapterPosition)
                }
                else -> {
                }
            }
        }
    }
}
