/*
 * Read-only list adapter that fills profile_row_faq rows with each Faq's question and answer; it
 * handles no clicks.
 */
package com.gallarex.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallarex.R
import com.gallarex.pojo.Faq
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.profile_row_faq.view.*

class FaqAdapter(var lists: List<Faq>) : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.profile_row_faq, parent, false)
        )
    }

    // Both texts are set on every bind, so a recycled row never shows a previous item's question
    // or answer.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.containerView.textViewQuestion.text = lists[position].question
        holder.containerView.textViewAnswer.text = lists[position].answer
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    // LayoutContainer lets synthetic view lookups on containerView use the holder's view cache.
    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
