/*
 * Lists the user's accepted friends in a RecyclerView, using the same row-binding steps as the
 * request list but with one action button. Name, phone and photo clicks go to onItemClickFriends,
 * and the unfriend button goes to onItemClickUnFriends. Both send the holder's current adapter
 * position, which the caller maps back into lists.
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
 * The callers hold on to lists, and each bind and getItemCount read it directly.
 */
class MyFriendsAdapter(var lists: ArrayList<Friend>, val callBack: CallBack) :
    RecyclerView.Adapter<MyFriendsAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClickFriends(position: Int)
        fun onItemClickUnFriends(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.profile_row_my_friend_friends, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The non-null assertion means each Friend shown here needs a profileImage.
        holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewUser).loadCircleUrl(lists[position].profileImage!!)
        // An empty countryCode hides the phone line but leaves its space in the row.
        if (lists[position].countryCode.isEmpty()) {
            holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).visibility = View.INVISIBLE
        } else {
            holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).visibility = View.VISIBLE
        }

        // Only an isOnline whose string form is "1" ticks the online box.
        holder.containerView.findViewById<AppCompatCheckBox>(R.id.checkboxOnline).isChecked =
            lists[position].isOnline.toString() == "1"

        // A friend with countryCode "1" and phoneNumber "555" shows "+1 555".
        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).text =
            "+" + lists[position].countryCode + " " + lists[position].phoneNumber

        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewName).text =
            lists[position].name

        // All four views share the holder as their click listener, so onClick has to tell them
        // apart by id.
        holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewUser).setOnClickListener(holder)
        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewPhoneNumber).setOnClickListener(holder)
        holder.containerView.findViewById<AppCompatTextView>(R.id.textViewName).setOnClickListener(holder)
        holder.containerView.findViewById<AppCompatButton>(R.id.buttonUnFriend).setOnClickListener(holder)

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, View.OnClickListener {

        override fun onClick(v: View?) {
            // Any other id does nothing, and the position sent is the holder's position at the
            // moment of the click.
            when (v!!.id) {

                R.id.textViewName,
                R.id.textViewPhoneNumber,
                R.id.imageViewUser ->

                    callBack.onItemClickFriends(adapterPosition)

                R.id.buttonUnFriend ->

                    callBack.onItemClickUnFriends(adapterPosition)


            }

        }

    }
}
