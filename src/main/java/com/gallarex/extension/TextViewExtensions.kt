/*
 * Rebuilds the text view's links as non-underlined spans and gives the links a fixed colour.
 */
package com.gallarex.extension

import android.graphics.Color
import android.text.SpannableString
import android.text.style.URLSpan
import androidx.appcompat.widget.AppCompatTextView
import com.gallarex.util.URLSpanNoUnderline

fun AppCompatTextView.stripeUnderlines() {

    val s = SpannableString(text)

    val spans = s.getSpans(0, s.length, URLSpan::class.java)

    for (i in spans.indices) {

        val start = s.getSpanStart(spans[i])
        val end = s.getSpanEnd(spans[i])

        s.removeSpan(spans[i])
        // Each URLSpan is replaced over its same range by a URLSpanNoUnderline that keeps its URL.
        spans[i] = URLSpanNoUnderline(spans[i].url)
        s.setSpan(spans[i], start, end, 0)
    }
    setLinkTextColor(Color.parseColor("#2777CC"))
    text = s
}
