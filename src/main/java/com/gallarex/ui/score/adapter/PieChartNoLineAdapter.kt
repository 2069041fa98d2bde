/*
 * Shows a list of strings as rows of the no-line bar-chart layout, where each row draws one piece
 * of a connecting line chosen by its place in the list. The first row shows only its top line, the
 * last row only its bottom line, and every row between shows the full line.
 */
package com.gallarex.ui.score.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R

import kotlinx.android.extensions.LayoutContainer

class PieChartNoLineAdapter(var lists: ArrayList<String>) : RecyclerView.Adapter<PieChartNoLineAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.score_row_my_no_line_bar_chart, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    /**
     * With a single entry, position 0 is also the last, and the first branch wins, so that row
     * shows only topLine. Each branch sets all three views because holders are recycled, and a
     * view left over from an earlier position would otherwise keep its old visibility.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            holder.containerView.findViewById<View>(R.id.topLine).visibility = View.VISIBLE
            holder.containerView.findViewById<View>(R.id.bottomLine).visibility = View.GONE
            holder.containerView.findViewById<View>(R.id.fullLine).visibility = View.GONE
        } else if (position == lists.size - 1) {
            holder.containerView.findViewById<View>(R.id.topLine).visibility = View.GONE
            holder.containerView.findViewById<View>(R.id.bottomLine).visibility = View.VISIBLE
            holder.containerView.findViewById<View>(R.id.fullLine).visibility = View.GONE
        } else {
            holder.containerView.findViewById<View>(R.id.topLine).visibility = View.GONE
            holder.containerView.findViewById<View>(R.id.bottomLine).visibility = View.GONE
            holder.containerView.findViewById<View>(R.id.fullLine).visibility = View.VISIBLE
        }

        val imageViewLine = holder.containerView.findViewById<AppCompatImageView>(R.id.imageViewLine)
        // INVISIBLE hides the image but keeps its space in the row, unlike GONE.
        imageViewLine.visibility = View.INVISIBLE

        //Set value in here
        val textViewYValue = holder.containerView.findViewById<AppCompatTextView>(R.id.textViewYValue)
        textViewYValue.text = lists[position]
    }

    override fun getItemCount(): Int {
        return lists.size
    }
}
