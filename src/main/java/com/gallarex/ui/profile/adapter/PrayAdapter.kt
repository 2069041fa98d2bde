/*
 * Shows ScoreFel items as icons and marks the selected row with imageViewSelect. The first
 * selection comes from selectId, which is compared during binding with each item's id as a string.
 * After that the selection lives in selectPos. A row click or setSelectedPos clears selectId, sets
 * selectPos and rebinds every row so the old mark disappears.
 */
package com.gallarex.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadUrl
import com.gallarex.pojo.ScoreFel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.profile_row_pray_new.view.*

class PrayAdapter(var lists: ArrayList<ScoreFel>, var selectId: String, val callBack: CallBack) :
    RecyclerView.Adapter<PrayAdapter.ViewHolder>() {

    // -1 means no row is selected yet; with selectId "7" and id 7 at position 3, binding position
    // 3 sets this to 3.
    var selectPos: Int = -1

    interface CallBack {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.profile_row_pray_new, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val scoreFel = lists[position]
        // The row matching the preselected id becomes the selected one
        if (scoreFel.id.toString() == selectId) {
            selectPos = position
        }
        // selectPos is updated just above, so the matching row shows its mark on its very first
        // bind.
        holder.containerView.imageViewSelect.visibility = if (position == selectPos) View.VISIBLE else View.GONE
        holder.containerView.imageViewPrayIcon.loadUrl(scoreFel.scoreDrwable!!)
        holder.containerView.constraintLayoutMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The captured position is bind-time, but notifyDataSetChanged below rebinds every
                // row, so each listener gets refreshed.
                callBack.onItemClick(position)
                // Clearing selectId stops the bind-time match from pulling the selection back to
                // the preselected row on the rebind that follows.
                selectId = ""
                selectPos = position
                notifyDataSetChanged()
            }
        })
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    // Has the same effect as a row click but does not call the CallBack, so the host can set the
    // selection itself.
    fun setSelectedPos(pos: Int) {
        selectId = ""
        selectPos = pos
        notifyDataSetChanged()
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
