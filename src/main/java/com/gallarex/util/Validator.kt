/*
 * Checks one TextView's text through chained rules and stops at the first error. submit copies the
 * text and resets the state. Each rule records only whether it failed, and the errorMessage after
 * it keeps the message only if that rule failed and no earlier one had. check throws
 * ApplicationException with that message. One instance holds one chain's state at a time.
 */
package com.gallarex.util

import android.content.Context
import android.util.Patterns
import android.widget.TextView
import androidx.annotation.StringRes
import com.gallarex.exception.ApplicationException
import javax.inject.Inject

class Validator @Inject constructor(private val context: Context) {

    private var text = ""
    private var failed = false
    private var error: String? = null

    fun submit(textView: TextView): Validator {
        text = textView.text.toString()
        failed = false
        error = null
        return this
    }

    fun checkEmpty() = rule(text.isEmpty())

    fun checkValidEmail() = rule(!Patterns.EMAIL_ADDRESS.matcher(text).matches())

    fun checkMinDigits(min: Int) = rule(text.length < min)

    fun matchString(value: String) = rule(text != value)

    fun errorMessage(message: String): Validator {
        // Must follow its rule directly, since the next rule overwrites failed. For empty text,
        // checkEmpty().errorMessage(A).checkValidEmail().errorMessage(B) keeps A, and check throws
        // A.
        if (failed && error == null) error = message
        return this
    }

    fun errorMessage(@StringRes message: Int) = errorMessage(context.getString(message))

    fun check() {
        error?.let { throw ApplicationException(it) }
    }

    private fun rule(fails: Boolean): Validator {
        failed = fails
        return this
    }
}
