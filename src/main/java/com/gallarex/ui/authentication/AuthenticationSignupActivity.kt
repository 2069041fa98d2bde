/*
 * Hosts the sign-up flow and picks its first step from the LoginFragment.PAGE_OPEN string extra of
 * the launching intent. This lets a caller resume at the phone, phone-verification or terms screen
 * instead of the name screen. The toolbar stays hidden, and the choice is made only when there is
 * no saved state.
 */
package com.gallarex.ui.authentication

import android.os.Bundle
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.authentication.fragment.LoginFragment
import com.gallarex.ui.authentication.fragment.SignupNameFragment
import com.gallarex.ui.authentication.fragment.SignupPhoneFragment
import com.gallarex.ui.authentication.fragment.SignupPhoneVerificationFragment
import com.gallarex.ui.authentication.fragment.SignupTermsAndConditionsFragment
import com.gallarex.ui.base.BaseActivity

class AuthenticationSignupActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        showToolbar(false)
        if (savedInstanceState == null)
            // getStringExtra returns null when the extra is absent, and null or any unmatched
            // value falls to else, so a plain launch opens SignupNameFragment. Example: an intent
            // carrying Common.IS_TERMS_CONDITION_SCREEN starts at
            // SignupTermsAndConditionsFragment.
            when (intent.getStringExtra(LoginFragment.PAGE_OPEN)) {
                Common.IS_PHONE_SCREEN -> load(SignupPhoneFragment::class.java).replace(false)
                Common.IS_PHONE_VERFICATION_SCREEN -> load(SignupPhoneVerificationFragment::class.java).replace(false)
                Common.IS_TERMS_CONDITION_SCREEN -> load(SignupTermsAndConditionsFragment::class.java).replace(false)
                else -> load(SignupNameFragment::class.java).replace(false)
            }
    }
}
