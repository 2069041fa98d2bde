/*
 * Supplies a RecyclerView with rows inflated from the profile_row_term_condi layout. Each row's
 * root view is wrapped as containerView by a ViewHolder that implements LayoutContainer.
 */
package com.gallarex.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.pojo.TermCondi

import kotlinx.android.extensions.LayoutContainer

class TermsCondiAdapter(var lists: ArrayList<TermCondi>) :
    RecyclerView.Adapter<TermsCondiAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView, which then attaches the row itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_row_term_condi, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return 10
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
