/*
 * Shows a list of ScoreFel rows in a RecyclerView, binding each row's number, title and image URL,
 * and reports taps back through CallBack by position. The list is used as given, so callers change
 * lists and notify the adapter themselves.
 */
package com.gallarex.ui.expectation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.extension.loadUrl
import com.gallarex.pojo.ScoreFel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.expecatation_row_score_select.view.*

class ScoreSelectAdapter(
    var lists: ArrayList<ScoreFel>,
    val callBack: CallBack
) : RecyclerView.Adapter<ScoreSelectAdapter.ViewHolder>() {

    // Only the row index is passed, not the ScoreFel item, so the receiver reads the item from
    // lists.
    interface CallBack {
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.expecatation_row_score_select, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val score = lists[position]
        holder.containerView.textViewScoreValue.text = score.scoreNum
        // A null image URL is passed as an empty string, so loadUrl is always called with a
        // non-null value.
        holder.containerView.imageViewExpFType.loadUrl(score.scoreDrwable ?: "")
        holder.containerView.textViewExpType.text = score.scroeTitle
        // adapterPosition is read when the tap happens, not when the row was bound, so the index
        // follows later inserts or removals; it is RecyclerView.NO_POSITION (-1) if the row has
        // left the adapter.
        holder.containerView.rowLayoutMain.setOnClickListener { callBack.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = lists.size
}
