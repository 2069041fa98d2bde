/*
 * Shows pending friend requests in a RecyclerView. Each row is filled from the Friend at its
 * position in lists, and its clickable views are wired to that row's ViewHolder. The holder sorts
 * clicks by view id into three CallBack methods: open the request, reject it, or accept it. Each
 * call passes the holder's current position, and the caller owns both the list and what each click
 * does.
 */
package com.gallarex.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.Friend
import kotlinx.android.extensions.LayoutContainer

/**
 * lists is a var read by every bind and by getItemCount, so a replaced list shows only after the
 * RecyclerView rebinds.
 */
class MyFriendRequestAdapter(var lists: ArrayList<Friend>, val callBack: CallBack) :
    RecyclerView.Adapter<MyFriendRequestAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClickFriendsRequest(position: Int)
        fun onItemClickFriendsRejectRequest(position: Int)
        fun onItemClickFriendsAcceptRequest(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.profile_row_my_friend_friend_request, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // profileImage is asserted non-null here, so every Friend in lists is expected to carry an
        // image URL.
        holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewUser).loadCircleUrl(lists[position].profileImage!!)
        // INVISIBLE rather than GONE keeps the phone line's space, so rows without a country code
        // keep their layout.
        if (lists[position].countryCode.isEmpty()) {
            holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).visibility = View.INVISIBLE
        } else {
            holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).visibility = View.VISIBLE
        }

        // The box is ticked only when isOnline prints as "1": the values 1 and "1" tick it, and
        // values such as 0 or true clear it.
        holder.containerView.findViewById<AppCompatCheckBox>(R.id.checkboxOnline).isChecked =
            lists[position].isOnline.toString() == "1"

        // The text is set even when the view is hidden. A countryCode of "44" and a phoneNumber of
        // "12345" show as "+44 12345".
        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).text =
            "+" + lists[position].countryCode + " " + lists[position].phoneNumber

        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewName).text =
            lists[position].name

        // Listeners are set again on each bind, and the holder itself is the one listener for all
        // five views.
        holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewUser).setOnClickListener(holder)
        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).setOnClickListener(holder)
        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewName).setOnClickListener(holder)
        holder.containerView.findViewById<AppCompatButton>(R.id.buttonReject).setOnClickListener(holder)
        holder.containerView.findViewById<AppCompatButton>(R.id.buttonAccept).setOnClickListener(holder)

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, View.OnClickListener {

        override fun onClick(v: View?) {
            // Ids not listed here fall through with no callback. adapterPosition is read at click
            // time, so it reflects inserts or removals made since the row was bound.
            when (v!!.id) {

                R.id.textViewName,
                R.id.textViewPhoneNumber,
                R.id.imageViewUser ->

                    callBack.onItemClickFriendsRequest(adapterPosition)

                R.id.buttonReject ->

                    callBack.onItemClickFriendsRejectRequest(adapterPosition)

                R.id.buttonAccept ->

                    callBack.onItemClickFriendsAcceptRequest(adapterPosition)


            }

        }

    }
}
