/*
 * Runs the login screen: email and password login, social login through Facebook, Google,
 * Instagram or Twitter, and forgot-password. bindData wires every control to onClick, which
 * validates input or starts a social sign-in through helpers on the host activity; each path ends
 * in a LoginViewModel call. The LiveData observers registered in onCreate receive the results,
 * hide the loader and route the user by signup step. The login observer reads sharedPreferences,
 * which bindData assigns, so a login result must not arrive before bindData has run.
 */
package com.gallarex.ui.authentication.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.exception.OtpVerificationException
import com.gallarex.facebookhalper.FacebookCallBack
import com.gallarex.facebookhalper.FbResponse
import com.gallarex.googleplus.CallBackGooglePlus
import com.gallarex.instagram.AuthenticationDialog
import com.gallarex.twitter.TwitterCallBack
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.authentication.AuthenticationSignupActivity
import com.gallarex.ui.authentication.viewmodel.LoginViewModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.walkthourgh.WelcomeActivity
import com.gallarex.util.Validator
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

/**
 * One onClick handles all of the screen's clickable views, switching on the view id.
 */
class LoginFragment : BaseFragment(),View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var validator:Validator

    /**
     * Created on first access, which happens in onCreate, so the injected viewModelFactory must
     * already be set by then or the lateinit access throws.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
    }

    /**
     * Assigned in bindData and read only by the login result observer to choose between the home
     * and welcome screens.
     */
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Replaced on each Instagram tap; the dialog's own listener reads this field to dismiss it, so
     * the field must hold the dialog before the code callback fires.
     */
    lateinit var authenticationDialog: AuthenticationDialog

    override fun createLayout(): Int = R.layout.authentication_fragment_login

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // The "isWalk" flag in this preference file decides where a fully registered user lands
        // after login.
        sharedPreferences = activity!!.applicationContext.getSharedPreferences("walk_preference", Context.MODE_PRIVATE)
        requireView().findViewById<AppCompatTextView>(R.id.textViewNewSignup).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener(this)
        requireView().findViewById<FloatingActionButton>(R.id.fabNext).setOnClickListener(this)
        requireView().findViewById<AppCompatImageButton>(R.id.imageButtonFB).setOnClickListener(this)
        requireView().findViewById<AppCompatImageButton>(R.id.imageButtonGoogle).setOnClickListener(this)
        requireView().findViewById<AppCompatImageButton>(R.id.imageButtonInstagram).setOnClickListener(this)
        requireView().findViewById<AppCompatImageButton>(R.id.imageButtonTwitter).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.textViewForgotPassword).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first lambda handles successful login results and the second handles failures; both
        // hide the loader first. Each branch below reads it.data with !!, so a success result
        // without data throws.
        loginViewModel.loginLiveData.observe(this, {
            hideLoder()
            val bundle = Bundle()
            // Route the user according to how far the signup got
            when {
                // Step 3 marks the account as complete: the login flag is stored, and all earlier
                // activities are finished. Any signupStep other than 1, 2 or 3 only hides the
                // loader and stays on this screen.
                it.data!!.signupStep == 3 -> {
                    appPreferences.putBoolean(Common.IS_LOGIN, true)
                    // Example: isWalk false (or never written) opens WelcomeActivity, and true
                    // opens HomeActivity.
                    if(sharedPreferences.getBoolean("isWalk", false)) {
                        navigator.loadActivity(HomeActivity::class.java).byFinishingAll().start()
                    }else{
                        navigator.loadActivity(WelcomeActivity::class.java).byFinishingAll().start()
                    }
                }
                // Unfinished signups reopen the signup activity, with PAGE_OPEN naming the screen
                // to resume at: terms for step 2, phone for step 1.
                it.data!!.signupStep == 2          -> {
                    bundle.putString(PAGE_OPEN, Common.IS_TERMS_CONDITION_SCREEN)
                    navigator.loadActivity(AuthenticationSignupActivity::class.java).addBundle(bundle).start()
                }
                it.data!!.signupStep == 1          -> {
                    bundle.putString(PAGE_OPEN, Common.IS_PHONE_SCREEN)
                    navigator.loadActivity(AuthenticationSignupActivity::class.java).addBundle(bundle).start()
                }
            }
        }){
            hideLoder()
            // Only an OTP verification failure navigates, to the phone verification screen; any
            // other error just hides the loader.
            if(it is OtpVerificationException){
                val bundle = Bundle()
                bundle.putString(PAGE_OPEN, Common.IS_PHONE_VERFICATION_SCREEN)
                navigator.loadActivity(AuthenticationSignupActivity::class.java).addBundle(bundle).start()
            }
            true
        }

        // Turns the Instagram profile into a social login. fullName is split on single spaces.
        // "Ana Maria Lopez" gives first "Ana" and last "Maria", and the third word is dropped. A
        // single word "Ana" fills both names. Any null among data, user or fullName throws through
        // !!.
        loginViewModel.instaLiveData.observe(this, {
            val split = it.data!!.user!!.fullName!!.split(" ")
            var firstName = ""
            var lastName = ""
            if(split.size >= 2){
                try {
                    firstName = split[0]
                    lastName = split[1]
                }catch (e : Exception){

                }
            }else{
                try {
                    firstName = split[0]
                    lastName = split[0]
                }catch (e : Exception){

                }
            }
            // Instagram supplies no email here, so an empty string is sent. The location and
            // device values come from the base fragment. The result of this call arrives through
            // loginLiveData.
            loginViewModel.loginWithSocial(
                it.data!!.user!!.id.toString(),
                Common.SIGNUP_TYPE_INSTAGRAM,
                firstName,
                lastName,
                "",
                lettitue.toString(),
                longititue.toString(),
                systemVersion,
                deivceMacAddress,
                deviceModel
            )
        }){
            hideLoder()
            true
        }

        // A forgot-password request triggered through showForgotPassword reports back here, and
        // its message is shown to the user.
        loginViewModel.forgotPasswordLiveData.observe(this, {
            hideLoder()
            showMessage(it.message)
        }){
            hideLoder()
            true
        }
    }


    override fun onClick(v: View) {
       when(v.id){
           // Facebook sign-in runs through the host activity's fbHelper. The cast assumes the host
           // is an AuthenticationActivity.
           R.id.imageButtonFB -> {
               (activity as AuthenticationActivity).fbHelper.onLogin(object :FacebookCallBack{
                   override fun onSuccess(data: FbResponse) {
                       // Same name rule as Instagram: "John" gives John/John, and "John Smith Jr"
                       // gives John/Smith. No loader is shown on this path before the call.
                       val split = data.name!!.split(" ")
                       loginViewModel.loginWithSocial(
                           data.id.toString(),
                           Common.SIGNUP_TYPE_FACEBOOK,
                           split[0],
                           if (split.size >= 2) split[1] else split[0],
                           data.email,
                           lettitue.toString(),
                           longititue.toString(),
                           systemVersion,
                           deivceMacAddress,
                           deviceModel
                       )
                   }

                   override fun onError(message: String) {

                   }

               })
           }
           // Google sign-in goes through the host's googlePlus helper. It shows the loader and
           // splits displayName like the other providers.
           R.id.imageButtonGoogle -> {
               (activity as AuthenticationActivity).googlePlus.onLogin(object : CallBackGooglePlus{
                   override fun onSuccess(data: GoogleSignInAccount) {
                       showLoder()
                       val split = data.displayName!!.split(" ")
                       loginViewModel.loginWithSocial(
                           data.id.toString(),
                           Common.SIGNUP_TYPE_GOOGLE,
                           split[0],
                           if (split.size >= 2) split[1] else split[0],
                           data.email,
                           lettitue.toString(),
                           longititue.toString(),
                           systemVersion,
                           deivceMacAddress,
                           deviceModel
                       )
                   }

                   override fun onError(message: String) {

                   }
               })
           }
           R.id.imageButtonInstagram -> {
               // The dialog delivers an Instagram code. The listener closes the dialog and passes
               // the code to getInstaData, whose profile result arrives at the instaLiveData
               // observer, which then performs the actual social login.
               authenticationDialog = AuthenticationDialog(activity!! as Context, object :AuthenticationDialog.AuthenticationListener{
                      override fun onCodeReceived(auth_token: String) {
                          Log.e("auth---->","Code Insatgarm received")
                        authenticationDialog.dismiss()
                          showLoder()
                          loginViewModel.getInstaData(auth_token)
                      }
               })
               authenticationDialog.setCancelable(true)
               authenticationDialog.show()
           }

           R.id.imageButtonTwitter -> {
               // The Twitter path is guarded by a type check, so a different host activity just
               // ignores the tap.
               if(activity is AuthenticationActivity){
                   (activity as AuthenticationActivity).twitterHelper.onLogin(object :TwitterCallBack{
                       override fun onSuccess(data: com.twitter.sdk.android.core.models.User) {
                           showLoder()
                           // Twitter's display name and screen name are sent as the first and last
                           // name, with no splitting.
                           loginViewModel.loginWithSocial(
                               data.id.toString(),
                               Common.SIGNUP_TYPE_TWITTER,
                               data.name,
                               data.screenName,
                               data.email,
                               lettitue.toString(),
                               longititue.toString(),
                               systemVersion,
                               deivceMacAddress,
                               deviceModel
                           )
                       }
                       override fun onError(message: String) {
                       }

                   })
               }
           }
           R.id.imageViewBack -> {
               navigator.goBack()
           }

           R.id.textViewNewSignup -> {
               navigator.loadActivity(AuthenticationSignupActivity::class.java).start()
           }

           R.id.textViewForgotPassword -> {
               // The request built by showForgotPassword returns through forgotPasswordLiveData,
               // observed in onCreate.
               showForgotPassword(loginViewModel)
           }

           // Each validator.check throws an ApplicationException on the first failing rule: empty
           // email, then invalid email format, then empty password. The catch shows that message,
           // so the loader and login call are reached only when both fields pass.
           R.id.fabNext -> {
                try {
                    validator.submit(requireView().findViewById<AppCompatEditText>(R.id.editTextEmail))
                        .checkEmpty().errorMessage(getString(R.string.val_please_email))
                        .checkValidEmail().errorMessage(getString(R.string.val_please_valid_email))
                        .check()

                    validator.submit(requireView().findViewById<AppCompatEditText>(R.id.editTextPassword))
                        .checkEmpty().errorMessage(getString(R.string.val_please_password))
                        .check()
                    showLoder()
                    // The email is trimmed and the password is sent exactly as typed, including
                    // any spaces. The outcome arrives at the loginLiveData observer.
                    loginViewModel.login(requireView().findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString().trim().toString(),
                        requireView().findViewById<AppCompatEditText>(R.id.editTextPassword).text.toString(),
                        lettitue.toString(),
                        longititue.toString(), systemVersion, deivceMacAddress, deviceModel)

                }catch (e: ApplicationException){
                    showMessage(e)
                }
           }
       }
    }

    companion object {
        /**
         * Bundle key under which this fragment names the signup screen to open.
         */
        const val PAGE_OPEN = "open_Screen"
    }

}
