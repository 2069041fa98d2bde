/*
 * Shows one row per AverageFeeing, with round before and after icons and two bars whose heights
 * come from the before and after reality scores. Rows are bound from lists at bind time, so they
 * reflect whatever the list holds then.
 */
package com.gallarex.ui.score.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.extension.loadCircleUrl
import com.gallarex.pojo.AverageFeeing
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.score_row_friends_felling.view.*

class FriendsAndFellingsAdapter(val activity: Activity, var lists: ArrayList<AverageFeeing>) :
    RecyclerView.Adapter<FriendsAndFellingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.score_row_friends_felling, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val averageFeeing = lists[position]
        // A null icon is passed on as an empty string rather than skipped.
        holder.containerView.imageViewBefore.loadCircleUrl(averageFeeing.beforeIcon ?: "")
        holder.containerView.imageViewAfter.loadCircleUrl(averageFeeing.afterIcon ?: "")
        setHeight(holder.containerView.viewBefore, averageFeeing.beforeReality)
        setHeight(holder.containerView.viewAfter, averageFeeing.afterReality)
    }

    private fun setHeight(view: View, value: String?) {
        // A missing or non-numeric score counts as 1.0, which gives a zero-height bar.
        val score = value?.toDoubleOrNull() ?: 1.0
        // Height is the dp_22 size times (2 × score − 2), truncated and floored at 0. For a
        // 44-pixel size, a score of 3 gives 44 × 4 = 176, 1.5 gives 44, and anything at or below 1
        // gives 0.
        view.layoutParams.height =
            (activity.resources.getDimensionPixelSize(R.dimen.dp_22) * (2 * score - 2)).toInt().coerceAtLeast(0)
        // The layout params were changed in place, so a new layout pass must be requested
        // explicitly.
        view.requestLayout()
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
