/*
 * Single-page host: inflates the main layout with its toolbar, shows a back button, and on a fresh
 * start loads the fragment class named in the launching intent.
 */
package com.gallarex.ui.base

import android.content.Intent
import android.os.Bundle
import com.gallarex.R
import com.gallarex.ui.manager.ActivityBuilder

/** Hosts the page an ActivityBuilder names, with the intent's extras as its arguments, and passes results on to it. */
abstract class PageHostActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        showBackButton(true)
        // Runs only on a fresh start; after recreation the restored fragment is already in the
        // placeholder, and replacing it would drop its state. The intent must carry extras with a
        // Class under ActivityBuilder.PAGE, or this line throws.
        if (savedInstanceState == null)
            load(intent.getSerializableExtra(ActivityBuilder.PAGE) as Class<BaseFragment>).setBundle(intent.extras!!).replace(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands results to whichever BaseFragment is current; when none is shown, nothing is
        // forwarded.
        getCurrentFragment<BaseFragment>()?.onActivityResult(requestCode, resultCode, data)
    }
}
