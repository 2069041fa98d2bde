/*
 * Shows a modal bottom sheet with a title and a vertical list of string options. The dialog is
 * handed to the BottomSheetAdapter so that a tapped row can close the sheet before the caller's
 * ItemListener hears which option was picked.
 */
package com.gallarex.ui.commonpost

import android.app.Activity
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallarex.R
import com.gallarex.ui.commonpost.adapter.BottomSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheet {

    fun showBottomSheetDialog(
        activity: Activity,
        list: List<String>,
        title: String,
        itemListener: BottomSheetAdapter.ItemListener
    ) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        // Inflated with a null parent because the dialog becomes the view's parent through
        // setContentView on the next line.
        val view = LayoutInflater.from(activity).inflate(R.layout.common_bottom_sheet, null, false)
        bottomSheetDialog.setContentView(view)
        view.findViewById<AppCompatTextView>(R.id.textViewBottomSheetTitle).text = title
        view.findViewById<RecyclerView>(R.id.recyclerViewBottomSheet).run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = BottomSheetAdapter(list, itemListener, bottomSheetDialog)
        }
        bottomSheetDialog.show()
    }
}
