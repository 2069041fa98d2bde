package com.gallarex.ui.expectation

import android.content.Intent
import android.os.Bundle
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.manager.ActivityBuilder

class IsolatedCreatePostActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        showBackButton(true)
        if (savedInstanceState == null)
            load(intent.getSerializableExtra(ActivityBuilder.PAGE) as Class<BaseFragment>).setBundle(intent.extras!!).replace(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCurrentFragment<BaseFragment>()?.onActivityResult(requestCode, resultCode, data)
    }
}
