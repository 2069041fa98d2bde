/*
 * Hosts the login screen. On a fresh start it puts LoginFragment into the placeholder with the
 * toolbar hidden. Every activity result is forwarded to fbHelper, googlePlus and twitterHelper so
 * that their sign-in flows can receive the data they started.
 */
package com.gallarex.ui.authentication

import android.content.Intent
import android.os.Bundle
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.facebookhalper.FbHelper
import com.gallarex.googleplus.GooglePlus
import com.gallarex.twitter.TwitterHelper
import com.gallarex.ui.authentication.fragment.LoginFragment
import com.gallarex.ui.base.BaseActivity
import javax.inject.Inject

class AuthenticationActivity : BaseActivity() {

    /**
     * All three helpers are lateinit, so inject() must fill them before onActivityResult runs;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var twitterHelper: TwitterHelper

    @Inject
    lateinit var googlePlus: GooglePlus

    @Inject
    lateinit var fbHelper: FbHelper

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        showToolbar(false)
        // Only on a fresh start: after recreation the fragment manager restores LoginFragment
        // itself, and a second replace would discard that restored fragment.
        if (savedInstanceState == null)
            load(LoginFragment::class.java).replace(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No requestCode filtering happens here, so every result reaches all three helpers, and
        // each one must ignore results that are not its own.
        fbHelper.onActivityResult(requestCode, resultCode, data)
        googlePlus.onActivityResult(requestCode, resultCode, data)
        twitterHelper.onActivityResult(requestCode, resultCode, data)
    }
}
