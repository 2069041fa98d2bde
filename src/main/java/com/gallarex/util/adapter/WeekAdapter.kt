/*
 * Shows two dates per RecyclerView row, the first cell from lists and the second from lists2 at
 * the same position. Each cell highlights when it falls on the same calendar day as calSelectDate.
 * A tap writes that cell's date into the shared calSelectDate Calendar object, reports the Week
 * through CallBack, then rebinds every row so the highlight moves.
 */
package com.gallarex.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.pojo.Week
import com.gallarex.util.TimeConvertUtils
import java.util.Calendar
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_row_week.view.*

class WeekAdapter(
    var lists: ArrayList<Week>,
    var lists2: ArrayList<Week>,
    var calSelectDate: Calendar,
    val callBack: CallBack
) :
    RecyclerView.Adapter<WeekAdapter.ViewHolder>() {

    // onItemClick runs after calSelectDate has been overwritten, so the receiver already sees the
    // new selection.
    interface CallBack {
        fun onItemClick(week: Week)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.common_row_week, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.containerView.textViewFirstDate.text =
            TimeConvertUtils.getDateToString(lists[position].calender, "dd")
        holder.containerView.textViewFirstDay.text =
            TimeConvertUtils.getDateToString(lists[position].calender, "EEE")

        holder.containerView.textViewSecondDate.text =
            TimeConvertUtils.getDateToString(lists2[position].calender, "dd")
        holder.containerView.textViewSecondDay.text =
            TimeConvertUtils.getDateToString(lists2[position].calender, "EEE")

        // Dates are compared as "dd-MM-yyyy" strings, so the time of day is ignored: two instants
        // at different hours on the same day format alike and count as selected.
        if (TimeConvertUtils.getDateToString(calSelectDate.time, "dd-MM-yyyy") ==
            TimeConvertUtils.getDateToString(lists[position].calender, "dd-MM-yyyy")
        ) {
            holder.containerView.linearLayout1.isSelected = true
            holder.containerView.textViewFirstDate.isSelected = true
            holder.containerView.textViewFirstDay.isSelected = true

        } else {
            holder.containerView.linearLayout1.isSelected = false
            holder.containerView.textViewFirstDate.isSelected = false
            holder.containerView.textViewFirstDay.isSelected = false
        }

        if (TimeConvertUtils.getDateToString(calSelectDate.time, "dd-MM-yyyy") ==
            TimeConvertUtils.getDateToString(lists2[position].calender, "dd-MM-yyyy")
        ) {
            holder.containerView.linearLayout2.isSelected = true
            holder.containerView.textViewSecondDate.isSelected = true
            holder.containerView.textViewSecondDay.isSelected = true

        } else {
            holder.containerView.linearLayout2.isSelected = false
            holder.containerView.textViewSecondDate.isSelected = false
            holder.containerView.textViewSecondDay.isSelected = false
        }

        // Enabled state follows each Week's isEnable independently of selection, so a cell can be
        // both disabled and selected.
        holder.containerView.linearLayout1.isEnabled = lists[position].isEnable
        holder.containerView.textViewFirstDate.isEnabled = lists[position].isEnable
        holder.containerView.textViewFirstDay.isEnabled = lists[position].isEnable

        holder.containerView.linearLayout2.isEnabled = lists2[position].isEnable
        holder.containerView.textViewSecondDate.isEnabled = lists2[position].isEnable
        holder.containerView.textViewSecondDay.isEnabled = lists2[position].isEnable

        // The listener captures the position from this bind, and notifyDataSetChanged rebinds
        // every row so a highlight in another row clears too.
        holder.containerView.linearLayout1.setOnClickListener {
            calSelectDate.time = lists[position].calender
            callBack.onItemClick(lists[position])
            notifyDataSetChanged()

        }
        holder.containerView.linearLayout2.setOnClickListener {
            calSelectDate.time = lists2[position].calender
            callBack.onItemClick(lists2[position])
            notifyDataSetChanged()
        }

    }

    // The row count comes from lists alone, and lists2 is read at the same positions, so it must
    // hold at least as many entries.
    override fun getItemCount(): Int {
        return lists.size
    }
}
