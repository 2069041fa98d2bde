package com.gallarex.ui.profile.fragment

import android.text.InputFilter
import android.text.Spanned

object EditProfileFragmentBindDataInputFilters1 : InputFilter {
    override fun filter(
        source: CharSequence,
        sstart: Int,
        send: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val specialPattern = "[a-zA-Z]+".toRegex()
        // The whole inserted chunk must be ASCII letters, or the entire chunk is dropped. For
        // example, pasting "Ann Lee" inserts nothing because of the space.
        return if (specialPattern.matches(source.toString())) source else ""
    }
}
