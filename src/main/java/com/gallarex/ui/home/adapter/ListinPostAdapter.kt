/*
 * Lists Friend entries with a round profile image and a name, and reports row taps to
 * CallBack.onItemClickFriends by position. Each ViewHolder acts as its own click listener, and the
 * list is used as given, so callers update lists and notify the adapter.
 */
package com.gallarex.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.Friend
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.home_row_post_listing.view.*

class ListinPostAdapter(
    var lists: ArrayList<Friend>,
    val callBack: CallBack
) : RecyclerView.Adapter<ListinPostAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClickFriends(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_row_post_listing, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.containerView.imageViewUser.loadCircleUrl(lists[position].profileImage)
        holder.containerView.textViewName.text = lists[position].name
        // The holder itself is the listener, so rebinding reuses one listener object per holder
        // instead of creating a lambda on each bind.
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
            callBack.onItemClickFriends(adapterPosition)
        }
    }
}
