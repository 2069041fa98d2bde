/*
 * Collects the first and last name as the first signup step. bindData limits both fields to
 * letters with a shared input filter. On Next, each field is checked for being empty and then for
 * a minimum length of 3. When both pass, the trimmed names are passed to SignupEmailFragment in a
 * bundle. Any ApplicationException raised by a check is caught and shown, which keeps the user on
 * this screen.
 */
package com.gallarex.ui.authentication.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.ui.authentication.viewmodel.SignupNameModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.util.Validator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class SignupNameFragment : BaseFragment(), View.OnClickListener {

    /**
     * Bundle keys that carry the two names to SignupEmailFragment.
     */
    companion object{
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator: Validator



    private val signupNameModel: SignupNameModel by lazy {
                ViewModelProviders.of(this,
                    viewModelFactory
                ).get(SignupNameModel::class.java)}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int {
        return R.layout.authentication_fragment_signup_name
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {

        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack)
            .setOnClickListener(this)

        requireView().findViewById<FloatingActionButton>(R.id.fabNext)
            .setOnClickListener(this)

        // Only letters are accepted; any other input is dropped
        val editFilter =
            InputFilter { source, start, end, dest, dstart, dend ->
                if (source.toString().matches("[a-zA-Z]+".toRegex()))
                    // The whole incoming chunk is tested against the pattern, so pasting "Ann2"
                    // rejects all four characters rather than only the digit. Returning source
                    // keeps the input as typed, and returning "" discards it.
                    source
                else ""
            }

        // Assigning filters replaces any filters already set on the field, such as a length limit
        // from the layout.
        requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName)
            .filters =  arrayOf(editFilter)

        requireView().findViewById<AppCompatEditText>(R.id.editTextLastName)
            .filters =  arrayOf(editFilter)

    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.imageViewBack -> {
                navigator.goBack()
            }

            R.id.fabNext -> {
                try {

                    // If check() throws an ApplicationException, the catch below shows it, and
                    // neither the last name check nor navigation runs.
                    validator.submit(requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName) as TextView)
                        .checkEmpty()
                        .errorMessage(getString(R.string.val_please_first_name))
                        .checkMinDigits(3)
                        .errorMessage(getString(R.string.val_first_name))
                        .check()


                    // Reached only after the first name has passed both its checks.
                    validator.submit(requireView().findViewById<AppCompatEditText>(R.id.editTextLastName) as TextView)
                        .checkEmpty()
                        .errorMessage(getString(R.string.val_please_last_name))
                        .checkMinDigits(3)
                        .errorMessage(getString(R.string.val_last_name))
                        .check()

                    // The text is read again after validation and trimmed before it is passed on.
                    val firstName = requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName).text.toString().trim()
                    val lastName = requireView().findViewById<AppCompatEditText>(R.id.editTextLastName).text.toString().trim()

                    // Runs only when all four checks have passed; the names travel in the bundle
                    // under FIRST_NAME and LAST_NAME.
                    navigator
                        .load(SignupEmailFragment::class.java)
                        .setBundle(bundleOf(FIRST_NAME to firstName, LAST_NAME to lastName))
                        .replace(true)

                 }catch (exception: ApplicationException){
                    // Shows the error of the first failed check.
                    showMessage(exception)
                }
            }

        }
    }
}
