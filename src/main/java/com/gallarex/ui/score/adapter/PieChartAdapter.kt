/*
 * Shows a list of strings as rows of the bar-chart row layout, one row per entry, writing each
 * string into that row's value text.
 */
package com.gallarex.ui.score.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R

import kotlinx.android.extensions.LayoutContainer

class PieChartAdapter(var lists: ArrayList<String>) : RecyclerView.Adapter<PieChartAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.score_row_my_bar_chart, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * The text view is looked up on every bind rather than kept in the holder. Position indexes
     * lists directly, so changes to the list need a matching notify call.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val textViewYValue = holder.containerView.findViewById<AppCompatTextView>(R.id.textViewYValue)
        textViewYValue.text = lists[position]
    }

    override fun getItemCount(): Int {
        return lists.size
    }
}
