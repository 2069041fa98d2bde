/*
 * Converts between the stored post and privacy keys, their display labels and their icons, plus
 * number formatting. Each mapping lowercases its input in the default locale and sends any unknown
 * value to a fallback.
 */
package com.gallarex.extension

import com.gallarex.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**String Extensions */
fun String.twoDecimal(): String {
    // Locale.US fixes the decimal separator as a dot, whatever the device locale.
    val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    val df: DecimalFormat = nf as DecimalFormat
    // The pattern keeps at most two fraction digits and drops trailing zeros, so "3.456" gives
    // "3.46" and "2.0" gives "2".
    df.applyPattern("0.##") // what format you need
    val twoDigit: String = df.format(this.toDouble())
    return twoDigit.toString()
}

fun String.getPostPrivacyType():String {
    // Turns a display label into a stored key, so "Friends Only" becomes "friends".
    return when(this.toLowerCase()) {
        "private" -> "private"
        "friends only" -> "friends"
        "all" -> "all"
        else -> "public"
    }
}

fun String.getPostType():String {
    return when(this.toLowerCase()) {
        "all" -> "all"
        "dream" -> "dream"
        "karma" -> "karma"
        "prediction" -> "prediction"
        "resolution" -> "resolution"
        "expectation" -> "expectation"
        "superstition" -> "superstition"
        else -> "simple"
    }
}

fun String.getPostTypeShare():String {
    // This matches getPostType except for its fallback, which is "post" instead of "simple".
    return when(this.toLowerCase()) {
        "all" -> "all"
        "dream" -> "dream"
        "karma" -> "karma"
        "prediction" -> "prediction"
        "resolution" -> "resolution"
        "expectation" -> "expectation"
        "superstition" -> "superstition"
        else -> "post"
    }
}

fun String.getPostPrivacyTypeCap():String {
    // Turns a stored key back into a label, so "friends" gives "Friends Only". Both "all" and
    // unknown values give "Public".
    return when(this.toLowerCase()) {
        "private" -> "Private"
        "friends" -> "Friends Only"
        else -> "Public"
    }
}

fun String.getPostPrivacyDrawable():Int {
    return when(this.toLowerCase()) {
        "private" -> R.drawable.ic_feed_post_private
        "friends" -> R.drawable.ic_feed_post_friends_only_black
        else -> R.drawable.ic_feed_public_black
    }
}
