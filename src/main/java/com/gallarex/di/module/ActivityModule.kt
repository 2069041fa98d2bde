/*
 * Derives activity-level bindings from the bound BaseActivity: the activity itself as
 * AppCompatActivity and as Navigator, its support FragmentManager, the fragment container id and
 * the FragmentHandler.
 */
package com.gallarex.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.gallarex.R
import com.gallarex.di.PerActivity
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.manager.FragmentHandler
import com.gallarex.ui.manager.Navigator
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    @Provides
    @PerActivity
    fun appCompactActivity(baseActivity: BaseActivity): AppCompatActivity = baseActivity

    @Provides
    @PerActivity
    internal fun fragmentManager(baseActivity: BaseActivity): FragmentManager = baseActivity.supportFragmentManager

    /**
     * Every activity receives the same R.id.placeHolder, and as the only unqualified Int binding
     * it answers any request for an Int in the graph.
     */
    @Provides
    @PerActivity
    internal fun placeHolder(baseActivity: BaseActivity): Int = R.id.placeHolder

    /**
     * The parameter is the app's own FragmentManager class, a binding separate from the androidx
     * one above, exposed here as FragmentHandler.
     */
    @Provides
    @PerActivity
    internal fun fragmentHandler(fragmentManager: com.gallarex.ui.manager.FragmentManager): FragmentHandler = fragmentManager

    /**
     * Returns the activity itself, typed as Navigator.
     */
    @Provides
    @PerActivity
    internal fun navigator(activity: BaseActivity): Navigator = activity
}
