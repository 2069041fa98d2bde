/*
 * Lists ScoreFel entries as selectable rows with an icon, a title and, on the first five rows
 * only, a score value. Tapping a row passes its position to CallBack.onItemClick, and the caller
 * decides what selection means.
 */
package com.gallarex.ui.commonpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadUrl
import com.gallarex.pojo.ScoreFel

import java.util.ArrayList

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_row_score_select.view.*

class ScoreSelectAdvanceAdapter(
    var lists: ArrayList<ScoreFel>,
    val callBack: ScoreSelectAdvanceAdapter.CallBack
) : RecyclerView.Adapter<ScoreSelectAdvanceAdapter.ViewHolder>() {

    interface CallBack {
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_row_score_select, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The score text is set on every row, even where it is hidden next, so a recycled holder
        // never shows a stale value.
        holder.containerView.textViewScoreValue.text = lists[position].scoreNum
        // Only the first five rows show their score value
        if (position in 0..4) {
            holder.containerView.textViewScoreValue.visibility = View.VISIBLE
        } else {
            holder.containerView.textViewScoreValue.visibility = View.GONE
        }

        // Each ScoreFel must have a non-null scoreDrwable, or binding throws.
        holder.containerView.imageViewExpFType.loadUrl(lists[position].scoreDrwable!!)
        holder.containerView.textViewExpType.text = lists[position].scroeTitle
        // The whole row is the tap target, and its listener is replaced on each bind.
        holder.containerView.rowLayoutMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // This is the position captured when the row was bound, not the holder's
                // adapterPosition.
                callBack.onItemClick(position)
            }
        })
    }

    override fun getItemCount(): Int {
        return lists.size
    }


}
