/*
 * Opens the fragment's time picker only once a date has been chosen; otherwise it shows a short
 * toast. The picker starts at the current hour, minute and second when the chosen date is today,
 * and at midnight for any other day. The picked time is normalized to an HH:mm:ss string, stored
 * in BaseFragment.selectTime, and shown on the time button converted to the hh:mm a form.
 */
package com.gallarex.ui.base

import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.gallarex.R
import com.gallarex.util.TimeConvertUtils
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal class SelectTimeClickListener(
    private val fragment: BaseFragment,
    private val inflate: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.selectDate != null) {
            val hour: Int
            val minutes: Int
            val second: Int
            val cal = Calendar.getInstance()
            val calCurrent = cal.time
            // Both dates are formatted as dd-MM-yyyy before comparing, so only the calendar day
            // matters and the time of day is ignored.
            if (SimpleDateFormat("dd-MM-yyyy").format(calCurrent) == SimpleDateFormat("dd-MM-yyyy").format(fragment.selectDate)) {
                hour = calCurrent.hours
                minutes = calCurrent.minutes
                second = calCurrent.seconds
            } else {
                hour = 0
                minutes = 0
                second = 0
            }
            fragment.openTimePicker(
                hour,
                minutes,
                second,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(
                        view: TimePickerDialog?,
                        hourOfDay: Int,
                        minute: Int,
                        second: Int
                    ) {
                        var formatedDate = ""
                        val sdf = SimpleDateFormat("HH:mm:ss")
                        val sdfs = SimpleDateFormat("HH:mm:ss")
                        var dt: Date?
                        try {
                            // The picker's seconds are dropped and fixed at 00; picking 9 and 5
                            // gives "9:5:00", which parses and formats back to "09:05:00".
                            val time = "$hourOfDay:$minute:00"
                            dt = sdf.parse(time)
                            formatedDate = sdfs.format(dt!!)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        val buttonSelectTime =
                            inflate.findViewById(R.id.buttonSelectTime) as AppCompatButton
                        buttonSelectTime.text = TimeConvertUtils.dateTimeConvertLocalToLocal(
                            formatedDate,
                            "HH:mm:ss",
                            "hh:mm a"
                        )
                        fragment.selectTime = formatedDate
                    }
                })
        } else {
            Toast.makeText(
                fragment.activity,
                "Please select date first",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
