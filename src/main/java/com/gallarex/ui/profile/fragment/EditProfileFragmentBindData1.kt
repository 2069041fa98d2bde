package com.gallarex.ui.profile.fragment

import android.view.View

import com.gallarex.ui.authentication.fragment.SelectCountryFragment

class EditProfileFragmentBindData1(
    val fragment: EditProfileFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        // Replaces the current screen with the country picker and hands it
        // EditProfileFragmentBindData11 so the picker can report back to this form.
        fragment.navigator.load(SelectCountryFragment::class.java).hasData(EditProfileFragmentBindData11(this)).replace(true)
    }
}
