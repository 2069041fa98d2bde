/*
 * Collects a one-time code typed across four EditText boxes, sends it through
 * SignupPhoneVerficationModel and moves on to SignupReferralFragment when the model reports
 * success. onCreate subscribes to the verification and resend LiveData. bindData shows the user's
 * number from session and wires focus to hop between boxes. onClick checks and submits the code or
 * asks for a resend. The view model is created lazily, so viewModelFactory must be injected before
 * onCreate first reads it.
 */
package com.gallarex.ui.authentication.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.authentication.viewmodel.SignupPhoneVerficationModel
import com.gallarex.ui.base.BaseFragment
import javax.inject.Inject

class SignupPhoneVerificationFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the lookup waits for viewModelFactory to be injected; scoped to this fragment, so
     * the same model survives configuration changes.
     */
    private val signupPhoneVerficationModel: SignupPhoneVerficationModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SignupPhoneVerficationModel::class.java]
    }

    private lateinit var boxes: List<EditText>

    override fun createLayout() = R.layout.authentication_fragment_signup_phone_verfication

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On success the loader is hidden and SignupReferralFragment is pushed with replace(true).
        // The second handler also hides the loader, so a failed call does not leave it showing,
        // and returns true.
        signupPhoneVerficationModel.signUpPhoneVerificationLiveData.observe(this, {
            hideLoder()
            navigator.load(SignupReferralFragment::class.java).replace(true)
        }, {
            hideLoder()
            true
        })

        // A successful resend only shows the returned message. The loader is never shown for a
        // resend, so the failure handler has nothing to hide.
        signupPhoneVerficationModel.resendOtpLiveData.observe(this, {
            showMessage(it.message)
        }, {
            true
        })
    }

    override fun bindData() {
        // run yields null when session.user is null, which leaves the label empty. Example:
        // countryCode 44 and phone 7700 show "+44 7700".
        requireView().findViewById<TextView>(R.id.textViewNumber).text =
            session.user?.run { "+$countryCode $phone" }
        requireView().findViewById<View>(R.id.imageViewBack).setOnClickListener(this)
        requireView().findViewById<View>(R.id.fabNext).setOnClickListener(this)
        requireView().findViewById<View>(R.id.textViewResend).setOnClickListener(this)
        // Box order here fixes both the focus-hop order and the order in which digits are joined
        // in onClick.
        boxes = listOf(R.id.editTextOne, R.id.editTextTwo, R.id.editTextThree, R.id.editTextFour).map { requireView().findViewById<EditText>(it) }
        boxes.forEachIndexed { i, box ->
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Text in box i moves focus to i + 1, and clearing it moves back to i - 1.
                    // getOrNull keeps focus in place at the last and first box instead of indexing
                    // out of range.
                    if (s.isNotEmpty()) boxes.getOrNull(i + 1)?.requestFocus()
                    else boxes.getOrNull(i - 1)?.requestFocus()
                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack -> navigator.goBack()
            R.id.fabNext -> {
                // Each box is trimmed and then joined. Example: boxes "1", "2", "", "4" give "124"
                // with length 3, which fails the check below.
                val otp = boxes.joinToString("") { it.text.toString().trim() }
                // Sends only when the joined length equals the box count, 4; otherwise a prompt is
                // shown and nothing is sent.
                if (otp.length == boxes.size) {
                    showLoder()
                    // systemVersion, deivceMacAddress and deviceModel are inherited members sent
                    // along with the code.
                    signupPhoneVerficationModel.signupPhoneVerification(otp, systemVersion, deivceMacAddress, deviceModel)
                } else {
                    showMessage(getString(R.string.val_please_otp))
                }
            }
            R.id.textViewResend -> signupPhoneVerficationModel.reSendOtp()
        }
    }
}
