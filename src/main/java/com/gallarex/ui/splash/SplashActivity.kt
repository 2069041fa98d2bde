/*
 * Chooses the first screen at launch and opens it. A logged-in user with a stored user goes to
 * home; otherwise the welcome screen is shown until a walk flag is set; after that,
 * authentication.
 */
package com.gallarex.ui.splash

import android.content.Context
import android.os.Bundle
import com.gallarex.R
import com.gallarex.core.AppPreferences
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.home.HomeActivity
import com.gallarex.ui.walkthourgh.WelcomeActivity
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var session: Session

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from its own preferences file rather than through appPreferences. It is false when
        // absent, so a first launch goes to WelcomeActivity.
        val isWalk = getSharedPreferences("walk_preference", Context.MODE_PRIVATE).getBoolean("isWalk", false)
        // The when is an expression yielding loadActivity's result, which is then chained to
        // byFinishingCurrent().start().
        when {
            // Both conditions must hold. IS_LOGIN set with a null session.user falls through to
            // the walk check.
            appPreferences.getBoolean(Common.IS_LOGIN) && session.user != null -> loadActivity(HomeActivity::class.java)
            !isWalk -> loadActivity(WelcomeActivity::class.java)
            else -> loadActivity(AuthenticationActivity::class.java)
        }.byFinishingCurrent().start()
    }
}
