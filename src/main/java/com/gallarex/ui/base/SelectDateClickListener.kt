/*
 * Opens the fragment's date picker and, once a date is set, stores it in BaseFragment.selectDate
 * and shows it on buttonSelectDate in the given layout. Picking a date also clears selectTime and
 * restores the time button's default label, so a time chosen for an earlier date cannot carry
 * over.
 */
package com.gallarex.ui.base

import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.gallarex.R
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog

import java.text.SimpleDateFormat
import java.util.Calendar

internal class SelectDateClickListener(
    private val fragment: BaseFragment,
    private val inflate: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openDatePicker(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(
                view: DatePicker?,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int
            ) {
                // Calendar.getInstance starts at the current moment, so only year, month and day
                // are replaced and the time of day stays at now; monthOfYear is passed as is to
                // Calendar's zero-based MONTH field.
                val cal = Calendar.getInstance()
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                fragment.selectDate = cal.time
                val buttonSelectDate = inflate.findViewById(R.id.buttonSelectDate) as AppCompatButton
                buttonSelectDate.text =
                    SimpleDateFormat("dd MMM, yyyy").format(fragment.selectDate)
                fragment.selectTime = null
                val buttonSelectTime = inflate.findViewById(R.id.buttonSelectTime) as AppCompatButton
                buttonSelectTime.text = fragment.getString(R.string.button_select_time)
            }
        })
    }
}
