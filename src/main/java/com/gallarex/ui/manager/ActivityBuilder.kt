/*
 * Fluent builder that collects an Intent for a BaseActivity subclass plus launch options, and
 * launches it from the given activity in start(). Setters only record state and return the
 * builder, so their order is free, but nothing happens until start() is called.
 */
package com.gallarex.ui.manager

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.base.BaseFragment

class ActivityBuilder(private val activity: BaseActivity, aClass: Class<out BaseActivity>) {
    private val intent = Intent(activity, aClass)
    /**
     * -1 means no result is wanted; forResult with any value of zero or more switches start() to
     * startActivityForResult.
     */
    private var requestCode = -1
    private var finishCurrent = false
    private var sharedElements: List<Pair<View, String>> = emptyList()

    fun <T : BaseFragment> setPage(page: Class<T>): ActivityBuilder {
        intent.putExtra(PAGE, page)
        return this
    }

    fun addBundle(bundle: Bundle): ActivityBuilder {
        intent.putExtras(bundle)
        return this
    }

    fun forResult(requestCode: Int): ActivityBuilder {
        this.requestCode = requestCode
        return this
    }

    fun addSharedElements(sharedElements: List<Pair<View, String>>): ActivityBuilder {
        this.sharedElements = sharedElements
        return this
    }

    fun byFinishingAll(): ActivityBuilder {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finishCurrent = true
        return this
    }

    fun byFinishingCurrent(): ActivityBuilder {
        finishCurrent = true
        return this
    }

    fun start() {
        // Scene transition options are built only when shared elements were added; otherwise a
        // null bundle gives the default animation.
        val options = if (sharedElements.isEmpty()) null
        else ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements.toTypedArray()).toBundle()
        if (requestCode >= 0) activity.startActivityForResult(intent, requestCode, options)
        else activity.startActivity(intent, options)
        // The current activity finishes after the launch call, which is why byFinishingAll also
        // sets finishCurrent besides the task-clearing flags.
        if (finishCurrent) activity.finish()
    }

    companion object {
        const val PAGE = "page"
    }
}
