/*
 * Lets the user enter a new country code and phone number, checks them and passes them to the view
 * model's editPhone. Tapping the country-code field opens a country picker, whose callback writes
 * the chosen code back into that field. On success the loader is hidden and the verification
 * screen opens with the trimmed code and number. Failed checks raise ApplicationException, which
 * is shown as a message, and no request is sent.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.ui.authentication.fragment.SelectCountryFragment
import com.gallarex.ui.authentication.viewmodel.SignupPhoneModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.util.Validator
import kotlinx.android.synthetic.main.authentication_fragment_signup_phone.*
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class EditPhoneFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var validator: Validator

    /**
     * Lazy, so the view model is only built on first use, after inject has set viewModelFactory;
     * touching it earlier would hit the uninitialized lateinit.
     */
    private val signupPhoneModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SignupPhoneModel::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun createLayout(): Int {
        return R.layout.authentication_fragment_signup_phone
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signupPhoneModel.editPhoneLiveData.observe(this, { response ->
            hideLoder()

            // The response is ignored; the code and number come from the text fields as they stand
            // when the reply arrives.
            navigator.load(EditPhoneVerificationFragment::class.java)
                .hasData({ fragment ->
                    fragment.countryCode = editTextCountryCode.text.toString().trim()
                    fragment.phoneNumber = editTextPhoneNumber.text.toString().trim()
                }).replace(true)

        }, { error ->
            hideLoder()
            // The error is passed on to the fragment's onError, which shows its message
            true
        })
    }

    override fun bindData() {
        imageViewBack.setOnClickListener(this)
        fabNext.setOnClickListener(this)

        editTextCountryCode.setOnClickListener {
            navigator.load(SelectCountryFragment::class.java)
                .hasData({
                    it.setOnCountrySelectListener(object : SelectCountryFragment.OnCountrySelectListener {
                        override fun onCountrySelect(countryCode: String?) {
                            // A null or empty pick clears the field, so the empty check on submit
                            // then rejects it.
                            if (countryCode == null || countryCode.isEmpty())
                                editTextCountryCode.setText("")
                            else
                                editTextCountryCode.setText(countryCode)
                        }
                    })
                })
                .replace(true)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {

            R.id.imageViewBack -> {
                navigator.goBack()
            }

            R.id.fabNext -> {
                try {
                    // The country code is checked before the number, so only the first failing
                    // rule's message is shown.
                    validator.submit(editTextCountryCode).checkEmpty().errorMessage(getString(R.string.val_please_select_country_code)).check()
                    validator.submit(editTextPhoneNumber)
                        .checkEmpty().errorMessage(getString(R.string.val_please_enter_phone_number))
                        .checkMinDigits(8).errorMessage(getString(R.string.val_please_valide_phone_number))
                        .check()
                    showLoder()
                    // The "+" is stripped only for the request, so "+44" is sent as "44", while
                    // the verification screen still gets the field text with its plus.
                    signupPhoneModel.editPhone(editTextCountryCode.text.toString().trim().replace("+",""), editTextPhoneNumber.text.toString().trim())

                } catch (exception: ApplicationException) {
                    showMessage(exception)
                }
            }
        }
    }


}
