package com.gallarex.ui.profile.fragment

import androidx.appcompat.widget.AppCompatEditText

import com.gallarex.R
import com.gallarex.ui.authentication.fragment.SelectCountryFragment
import com.gallarex.ui.manager.Passable

class EditProfileFragmentBindData11(
    val clickListener: EditProfileFragmentBindData1
) : Passable<SelectCountryFragment> {
    /**
     * Writes the chosen country code into the field, and a null or empty selection clears it.
     */
    override fun passData(t: SelectCountryFragment) {
        t.setOnCountrySelectListener(object : SelectCountryFragment.OnCountrySelectListener {
            override fun onCountrySelect(countryCode: String?) {
                if (countryCode.isNullOrEmpty()) {
                    // An empty string is set rather than null, so the field never keeps a stale
                    // code.
                    clickListener.fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).setText("")
                } else {
                    clickListener.fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).setText(countryCode)
                }
            }
        })
    }
}
