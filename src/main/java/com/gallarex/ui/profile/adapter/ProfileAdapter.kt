/*
 * Renders Profile entries whose image and label are resource ids. Each row shows the drawable from
 * prayImage and the string for prayName, looked up through the supplied context. Tapping the row
 * passes the current adapter position and the Profile at that position to CallBack.onItemClick.
 */
package com.gallarex.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.pojo.Profile
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.profile_row_profile.view.*

class ProfileAdapter(var lists: ArrayList<Profile>, var context: Context, val callBack: CallBack) :
    RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(position: Int, profile: Profile)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.profile_row_profile, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // prayImage and prayName hold resource ids, not URLs or text, which is why they go through
        // setImageResource and getString.
        holder.containerView.imageViewIcon.setImageResource(lists[position].prayImage)
        holder.containerView.textViewName.text = context.getString(lists[position].prayName)
        holder.containerView.rowItem.setOnClickListener(holder)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer, View.OnClickListener {

        override fun onClick(v: View?) {
            // adapterPosition is read at click time, so the Profile passed is the one the row
            // shows now.
            callBack.onItemClick(adapterPosition, lists[adapterPosition])
        }
    }
}
