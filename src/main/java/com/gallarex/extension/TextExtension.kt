/*
 * Small setters for AppCompat text views that treat null or empty input as a case of its own. They
 * hide a view, leave its text unchanged or count the value as zero.
 */
package com.gallarex.extension

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.gallarex.R

/**Text extension */
fun AppCompatTextView.setName(firstName: String, lastName: String) {
    // The space is always added, so an empty last name leaves a trailing space.
    text="$firstName $lastName"
}

fun AppCompatTextView.setEmail(email:String?) {
    if(email==null ||email.isEmpty()){
        // INVISIBLE hides the email but keeps its space in the layout.
        visibility= View.INVISIBLE
    } else {
        text=email
    }
}

fun AppCompatEditText.setCountryCode(countryCode:String?) {
    if(countryCode!=null && countryCode.isNotEmpty()){
        // A code such as "91" shows as "+91". Null or empty input leaves the current text
        // unchanged.
        this.setText("+$countryCode")
    }
}

fun AppCompatTextView.setPrayCount(prayCount: String?) {
    // A null count becomes 0, and a non-numeric string throws NumberFormatException.
    val count = prayCount?.toInt() ?: 0
    // Counts 0 and 1 use the singular label and 2 or more use the plural one.
    val textId = if (count <= 1)
        R.string.label_post_person_prey
    else R.string.label_post_people_prey
    this.text = context.getString(textId, prayCount)
}

fun AppCompatTextView.pluralGet(id:Int, count:String) {

    val context: Context = context
    val countInt = if (count.isEmpty()) 0 else count.toInt()
    // getQuantityText picks the plural form for the count but does not put the number into the
    // text.
    text = context.resources.getQuantityText(id, countInt)

}
fun AppCompatTextView.setTextColorExt(@ColorRes id: Int) {
    setTextColor(ContextCompat.getColor(context, id))
}
