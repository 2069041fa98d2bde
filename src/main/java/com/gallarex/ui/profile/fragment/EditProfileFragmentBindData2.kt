package com.gallarex.ui.profile.fragment

import android.app.ProgressDialog
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.gallarex.R
import com.gallarex.exception.ApplicationException

import java.io.File

class EditProfileFragmentBindData2(
    val fragment: EditProfileFragment
) : View.OnClickListener {
    /**
     * Each check() throws ApplicationException at the first failing rule. The catch below shows
     * that message, and nothing after the failing check runs, including the upload and the
     * request.
     */
    override fun onClick(it: View) {
                try {
                    // The first name must be non-empty and pass checkMinDigits(3). The last name
                    // follows the same rules.
                    fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName)).checkEmpty().errorMessage(
                        fragment.getString(R.string.val_please_first_name)
                    ).checkMinDigits(3).errorMessage(fragment.getString(R.string.val_first_name)).check()

                    fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextLastName)).checkEmpty().errorMessage(
                        fragment.getString(R.string.val_please_last_name)
                    ).checkMinDigits(3).errorMessage(fragment.getString(R.string.val_last_name)).check()

                    // Email is optional and is validated only when something was entered.
                    if (fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString().isNotEmpty()) {
                        fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextEmail)).checkEmpty().errorMessage(
                            fragment.getString(R.string.val_please_email)
                        ).checkValidEmail().errorMessage(fragment.getString(R.string.val_please_valid_email))
                            .check()

                    }

                    // Country code and phone go together. If either has non-blank text, both are
                    // required and the phone must pass checkMinDigits(8).
                    if (fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).text.toString().trim().isNotEmpty() || fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).text.toString().trim().isNotEmpty()) {
                        fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode)).checkEmpty().errorMessage(
                            fragment.getString(R.string.val_please_select_country_code)
                        ).check()

                        fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber)).checkEmpty().errorMessage(
                            fragment.getString(R.string.val_please_enter_phone_number)
                        ).checkMinDigits(8).errorMessage(fragment.getString(R.string.val_please_valide_phone_number))
                            .check()
                    }

                    if (fragment.selectImage.isNotEmpty()) {
                        val mFile = File(fragment.selectImage)
                        // The dialog cannot be cancelled, so it blocks the screen until the upload
                        // callback hides it.
                        val progressDialog = ProgressDialog(fragment.activity)
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show()


                        // The upload name is the user id followed by the local file name. For
                        // example, id 42 and "a.jpg" give "42a.jpg".
                        fragment.uploadsImage("gallarex/profile_images", "${fragment.session.user!!.id}${mFile.name}", mFile, EditProfileFragmentBindData21(this,progressDialog))
                    } else {
                        fragment.showLoder()
                        fragment.callWs()
                    }
                } catch (e: ApplicationException) {
                    fragment.showMessage(e)
                }
    }
}
