/*
 * Lists string options inside a PopupWindow. Tapping an option closes the popup and passes the
 * text and its index to ItemListener. The popup is passed in at construction, so the adapter can
 * dismiss it itself.
 */
package com.gallarex.ui.commonpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.popup_layout_row.view.*

class PopupAdapter(
    var modeldata: List<String>,
    var itemListener: ItemListener,
    var mBottomSheetDialog: PopupWindow
) :
    RecyclerView.Adapter<PopupAdapter.MyViewHolder>() {

    interface ItemListener {
        fun onItemClick(item: String, position: Int)
    }

    inner class MyViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupAdapter.MyViewHolder {

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.popup_layout_row, parent, false)
        return MyViewHolder(itemView)
    }

    // A new click listener is made on each bind and reads the position captured at that bind, not
    // the current adapterPosition.
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.containerView.itemtext.text = modeldata[position]

        holder.containerView.itemtext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                // The popup is dismissed before the listener runs, so anything the listener opens
                // is not placed under the popup.
                mBottomSheetDialog.dismiss()
                itemListener.onItemClick(modeldata[position], position);
            }
        })


    }

    override fun getItemCount(): Int {
        return modeldata.size
    }


}
