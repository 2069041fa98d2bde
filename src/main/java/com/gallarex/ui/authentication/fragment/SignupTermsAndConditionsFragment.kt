/*
 * Shows the terms and conditions page in a WebView and, when the user agrees, asks the view model
 * to finish sign-up. The outcome arrives through the observer registered in onCreate. On success
 * it hides the loader and saves the login flag. It then uses the walkthrough flag, read from a
 * separate preferences file, to choose between the home screen and the welcome screen, clearing
 * every earlier activity either way. Because sharedPreferences is assigned in bindData, bindData
 * has to run before any success response reaches the observer.
 */
package com.gallarex.ui.authentication.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.core.Common
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.authentication.viewmodel.SignupTermsAndConditionsModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.walkthourgh.WelcomeActivity
import kotlinx.android.synthetic.main.authentication_fragment_signup_terms_conditions.*
import javax.inject.Inject

class SignupTermsAndConditionsFragment : BaseFragment() {
    /**
     * Not injected; assigned in bindData from the walk_preference file and read only by the
     * success observer.
     */
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val signupTermsAndConditionsModel: SignupTermsAndConditionsModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignupTermsAndConditionsModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signupTermsAndConditionsModel.signUpTermsConditionLiveData.observe(this, { response ->
            hideLoder()
            appPreferences.putBoolean(Common.IS_LOGIN, true)
            // Users who already went through the walkthrough go straight home
            if (sharedPreferences.getBoolean("isWalk", false))
                navigator.loadActivity(HomeActivity::class.java)
                    .byFinishingAll()
                    .start()
            else navigator.loadActivity(WelcomeActivity::class.java)
                .byFinishingAll()
                .start()


        }, { error ->
            hideLoder()
            // Returning true passes the error on to the fragment's onError after the loader is hidden.
            return@observe true
        })
    }

    override fun createLayout() =
        R.layout.authentication_fragment_signup_terms_conditions

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // activity!! throws if the fragment is not attached to an activity when bindData runs.
        sharedPreferences =
            activity!!.applicationContext.getSharedPreferences("walk_preference", Context.MODE_PRIVATE)
        buttonAgree.setOnClickListener {
            // The request's result comes back through the observer set up in onCreate, not from
            // this call.
            signupTermsAndConditionsModel.signupTermsConditions()

        }
        imageViewBack.setOnClickListener {
            navigator.goBack()
        }
        // JavaScript is switched on before the page is loaded so that the terms page's scripts can
        // run.
        webview.settings.javaScriptEnabled = true
        webview.webChromeClient = object : WebChromeClient() {
            // Progress updates are received but ignored.
            override fun onProgressChanged(webView1: WebView, newProgress: Int) {
            }
        }
        webview.loadUrl(URLFactory.TERMS_CONDITION)
    }

}
