/*
 * Shows the referral-code step of sign-up and routes its three clicks: back returns to the
 * previous screen, apply requires a non-empty referral field before moving on, and skip moves on
 * without any check. Both forward paths replace this screen with the terms and conditions
 * fragment, and the entered code is only checked for emptiness here.
 */
package com.gallarex.ui.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.ui.authentication.viewmodel.SignupReferralModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.util.Validator
import kotlinx.android.synthetic.main.authentication_fragment_signupreferral.*
import javax.inject.Inject

class SignupReferralFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var validator: Validator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val signupReferralModel: SignupReferralModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignupReferralModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun createLayout() = R.layout.authentication_fragment_signupreferral

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * Registers this fragment as the single click listener for all three views, so onClick must
     * tell them apart by view id.
     */
    override fun bindData() {
        imageViewBack.setOnClickListener(this)
        buttonApply.setOnClickListener(this)
        textViewSkip.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack -> {
                navigator.goBack()
            }
            R.id.buttonApply -> {
                try {
                    // The chained check throws ApplicationException when the field is empty, which
                    // skips the navigation below and shows the referral-code message instead.
                    validator.submit(editTextReferral)
                        .checkEmpty()
                        .errorMessage(getString(R.string.val_please_enter_referral_code))
                        .check()

                    navigator.load(SignupTermsAndConditionsFragment::class.java)
                        .replace(true)
                } catch (e: ApplicationException) {
                    showMessage(e)
                }
            }

            // Skipping leads to the same screen as a valid apply, with no validation of the field.
            R.id.textViewSkip -> {
                navigator.load(SignupTermsAndConditionsFragment::class.java)
                    .replace(true)
            }
        }
    }
}
