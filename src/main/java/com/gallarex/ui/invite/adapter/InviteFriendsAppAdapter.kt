/*
 * Binds possibly null Invite entries to invite_row_friends rows showing photo, name and phone.
 * Taps on a row's invite button go to the CallBack with the row's adapter position.
 */
package com.gallarex.ui.invite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadProfileImage
import com.gallarex.pojo.Invite
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.invite_row_friends.view.*

class InviteFriendsAppAdapter(var lists: ArrayList<Invite?>, val callBack: CallBack) :
    RecyclerView.Adapter<InviteFriendsAppAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.invite_row_friends, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.containerView.imageViewUser.loadProfileImage(lists[position]?.profileImage)
        holder.containerView.textViewName.text = lists[position]?.name
        // A null entry or field prints as "null" in the template; for example, countryCode 91 and
        // phoneNumber 98765 give "+91 98765".
        holder.containerView.textViewPhoneNumber.text = "+${lists[position]?.countryCode} ${lists[position]?.phoneNumber}"
        // The label is set on every bind, so a recycled row always shows this text, unlike
        // InviteFriendsListAdapter, which keeps the layout's label.
        holder.containerView.buttonInvite.setText(R.string.button_add_friend)
        holder.containerView.buttonInvite.setOnClickListener(holder)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {
        override fun onClick(v: View?) {
            // adapterPosition is read at tap time, so it reflects changes since binding; it is -1
            // (NO_POSITION) when the row has no current position.
            callBack.onItemClick(adapterPosition)
        }
    }
}
