/*
 * Collects a country code and phone number for signup, validates them, and sends them through
 * SignupPhoneModel, whose live data result then drives navigation. Tapping the country code field
 * opens SelectCountryFragment, and a listener handed to it before it is shown writes the chosen
 * code back into the field. Pressing next shows a loader and disables the button. Both stay that
 * way until the observer set up in onCreate receives a success or an error, and each of those
 * restores them.
 */
package com.gallarex.ui.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.pojo.User
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.ui.authentication.viewmodel.SignupPhoneModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.manager.Passable
import com.gallarex.util.Validator
import javax.inject.Inject
import kotlinx.android.synthetic.main.authentication_fragment_signup_phone.*

/**
 * This overlay shown while get phone number
 */
class SignupPhoneFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator: Validator

    // Created lazily on first access, so viewModelFactory must already be injected by then;
    // onCreate is where it is first touched here.
    private val signupPhoneModel: SignupPhoneModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignupPhoneModel::class.java)
    }

    /**
     * @return layout for current fragment
     */
    override fun createLayout(): Int {
        return R.layout.authentication_fragment_signup_phone
    }

    /**
     * Inject [FragmentComponent] into fragments
     *
     * @param fragmentComponent the [FragmentComponent]
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * This will help you to bind data on view
     */
    override fun bindData() {
        imageViewBack.setOnClickListener(this)
        fabNext.setOnClickListener(this)

        editTextCountryCode.setOnClickListener {
            // The listener is attached through Passable before replace, because the selection
            // fragment reports its choice back only through that listener.
            navigator.load(SelectCountryFragment::class.java)
                .hasData(object : Passable<SelectCountryFragment> {
                    override fun passData(t: SelectCountryFragment) {
                        t.setOnCountrySelectListener(object : SelectCountryFragment.OnCountrySelectListener {
                            override fun onCountrySelect(countryCode: String?) {
                                // A null or empty selection clears the field instead of keeping an
                                // earlier code, so the empty check on submit then rejects it.
                                if (countryCode.isNullOrEmpty()) {
                                    editTextCountryCode.setText("")
                                } else {
                                    editTextCountryCode.setText(countryCode)
                                }
                            }
                        })
                    }
                }).replace(true)

        }
    }

    /**
     * This observer will help to receive response from server
     *
     * @param savedInstanceState contains activity previously frozen state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The success branch ignores the response body and always moves to verification. Both
        // branches hide the loader and re-enable fabNext, undoing what onClick set.
        signupPhoneModel.signUpPhoneLiveData.observe(this, { responseBody: ResponseBody<User> ->
            hideLoder()
            fabNext.isEnabled = true
            // load phone verification fragment
            navigator.load(SignupPhoneVerificationFragment::class.java).replace(true)
        }, { throwable: Throwable ->
            hideLoder()
            fabNext.isEnabled = true
            true
        })
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack -> navigator.goBack()
            R.id.fabNext -> {
                try {
                    val countryCode = editTextCountryCode.text.toString().trim()
                    val phoneNumber = editTextPhoneNumber.text.toString().trim()

                    // fields are always validated before the request is sent
                    run {
                        // If a check throws ApplicationException, the catch below shows it, and
                        // the loader, the button lock and the request are never reached.
                        validator.submit(editTextCountryCode).checkEmpty()
                            .errorMessage(getString(R.string.val_please_select_country_code))
                            .check()

                        // The phone number must be non-empty and have at least 8 digits, each rule
                        // with its own message.
                        validator.submit(editTextPhoneNumber).checkEmpty()
                            .errorMessage(getString(R.string.val_please_enter_phone_number))
                            .checkMinDigits(8)
                            .errorMessage(getString(R.string.val_please_valide_phone_number))
                            .check()

                    }
                    showLoder()
                    fabNext.isEnabled = false
                    // The plus sign is stripped, so a code of "+91" is sent as "91".
                    signupPhoneModel.signupPhone(countryCode.replace("+",""), phoneNumber)

                } catch (e: ApplicationException) {
                    showMessage(e)
                }
            }
        }
    }


}
