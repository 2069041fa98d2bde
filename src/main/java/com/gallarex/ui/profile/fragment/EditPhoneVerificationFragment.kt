/*
 * Lets the user confirm a new phone number by typing a four-digit code into four single-character
 * fields. onCreate subscribes to the view model's update and resend results. bindData shows the
 * number and wires the click and text listeners, and onClick either submits the joined code or
 * asks for a new one. bindData and onClick read countryCode and phoneNumber as they stand, so any
 * value they should carry must be assigned before the view is bound.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.authentication.viewmodel.SignupPhoneVerficationModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.util.EventBusAction
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.authentication_fragment_signup_phone_verfication.view.*
import javax.inject.Inject

class EditPhoneVerificationFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session

    /**
     * Created on first read, which happens in onCreate. viewModelFactory is lateinit, so inject
     * must already have filled it by then or the read throws.
     */
    private val signupPhoneVerficationModel: SignupPhoneVerficationModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SignupPhoneVerficationModel::class.java]
    }

    var countryCode: String = ""
    var phoneNumber: String = ""


    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a successful update, posting EDITPROFILEREFRESE on the default EventBus lets its
        // subscribers reload before the hosting activity closes. activity!! requires the fragment
        // to still be attached at that point.
        signupPhoneVerficationModel.updatePhoneLiveData.observe(this, {
            hideLoder()
            EventBus.getDefault().post(EventBusAction.EDITPROFILEREFRESE)
            activity!!.finish()
        }, {
            hideLoder()
            true
        })

        // The resend result only surfaces its message, and the !! makes a result with a null
        // message throw here.
        signupPhoneVerficationModel.resendOtpLiveData.observe(this, {
            showMessage(it.message!!)
        }, {
            true
        })
    }

    override fun createLayout(): Int {

        return R.layout.authentication_fragment_signup_phone_verfication
    }

    override fun bindData() {
        // For countryCode "+44" and phoneNumber "1234" this shows "+44 1234".
        requireView().textViewNumber.text = countryCode + " " + phoneNumber
        requireView().imageViewBack.setOnClickListener(this)
        requireView().fabNext.setOnClickListener(this)
        requireView().textViewResend.setOnClickListener(this)

        // Focus moves forward as each OTP digit is typed and back when a field is cleared;
        // i marks that a text change has already completed in that field.
        requireView().editTextOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The whole field text is checked, not just the inserted part. The first field has
                // no backward move, since no field precedes it.
                if (requireView().editTextOne.text.toString().length == 1) {
                    requireView().editTextTwo.requestFocus()
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        requireView().editTextTwo.addTextChangedListener(object : TextWatcher {

            // Starts at 0 and becomes 1 after the first completed change. Because afterTextChanged
            // follows every onTextChanged, the reset to 0 below is undone at once, so the guard
            // only blocks a backward move on the field's very first change.
            var i:Int=0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (requireView().editTextTwo.text.toString().length==0)
                {
                    if(i==1){
                        i=0
                        requireView().editTextOne.requestFocus()
                    }
                }
                else if (requireView().editTextTwo.text.toString().length==1)
                {
                    requireView().editTextThree.requestFocus()
                }

            }

            override fun afterTextChanged(s: Editable) {
               i=1
            }
        })
        requireView().editTextThree.addTextChangedListener(object : TextWatcher {
            var i:Int=0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                if (requireView().editTextThree.text.toString().length==0)
                {
                    // Field four is disabled while field three is empty and enabled once three
                    // holds one character, so the last digit can only follow the third.
                    requireView().editTextFour.setEnabled(false)

                    if(i==1){
                        i=0
                        requireView().editTextTwo.requestFocus()
                    }

                }else if (requireView().editTextThree.text.toString().length==1){
                    requireView().editTextFour.requestFocus()


                    requireView().editTextFour.setEnabled(true)
                }


            }

            override fun afterTextChanged(s: Editable) {

                i=1

            }
        })
        requireView().editTextFour.addTextChangedListener(object : TextWatcher {

            var i:Int=0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // With one character the focus stays on this last field. Any other length,
                // including empty, goes back to field three under the same i guard.
                if (requireView().editTextFour.text.toString().length==1)
                {
                    requireView().editTextFour.requestFocus()
                }else{
                    if(i==1){
                        i=0
                        requireView().editTextThree.requestFocus()
                    }

                }

            }

            override fun afterTextChanged(s: Editable) {

                i=1
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack -> {
                navigator.goBack()
            }
            R.id.fabNext -> {

                // Every field must be non-empty, or only a message is shown and no request is
                // made. Fields holding 1, 2, 3 and 4 join into "1234", and countryCode "+44" is
                // sent as "44".
                if (requireView().editTextOne.text.toString().length != 0 &&
                        requireView().editTextTwo.text.toString().length != 0
                        && requireView().editTextThree.text.toString().length != 0
                        && requireView().editTextFour.text.toString().length != 0) {
                    val otp = requireView().editTextOne.text.toString().trim() + requireView().editTextTwo.text.toString().trim() + requireView().editTextThree.text.toString().trim() + requireView().editTextFour.text.toString().trim()
                    signupPhoneVerficationModel.updatePhoneVerification(otp, countryCode.replace("+",""), phoneNumber)



                } else {
                    showMessage(getString(R.string.val_please_otp))
                }
            }
            R.id.textViewResend -> {

                // Uses the same plus-stripped country code as submission, and the result arrives
                // through resendOtpLiveData.
                signupPhoneVerficationModel.reSendOtp(countryCode.replace("+",""), phoneNumber)


            }
        }
    }
}
