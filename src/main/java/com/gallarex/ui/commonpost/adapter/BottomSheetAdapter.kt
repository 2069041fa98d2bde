/*
 * Adapter behind the bottom sheet's list. Each row shows one string, and a tap on it dismisses the
 * owning dialog and then hands the string and its index to ItemListener.
 */
package com.gallarex.ui.commonpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.common_row_bottom_sheet.view.*

class BottomSheetAdapter(
    var modeldata: List<String>,
    var itemListener: ItemListener,
    var mBottomSheetDialog: BottomSheetDialog
) :
    RecyclerView.Adapter<BottomSheetAdapter.MyViewHolder>() {

    // Receives the picked option's text together with its index in the list the adapter was given.
    interface ItemListener {
        fun onItemClick(item: String, position: Int)
    }

    inner class MyViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.common_row_bottom_sheet, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.containerView.textViewBottomSheetItem.text = modeldata[position]
        holder.containerView.textViewBottomSheetItem.setOnClickListener {
            // The dialog closes before the callback runs, so the listener can open another dialog
            // or screen while this one is no longer showing.
            mBottomSheetDialog.dismiss()
            itemListener.onItemClick(modeldata[position], position)
        }
    }

    override fun getItemCount(): Int {
        return modeldata.size
    }
}
