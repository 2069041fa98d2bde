/*
 * Shows the terms and conditions page in a WebView under a titled toolbar, loading
 * URLFactory.TERMS_CONDITION when bindData runs.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.BlockUserAdapter
import com.gallarex.ui.profile.viewmodel.TermCondiModel

import kotlinx.android.synthetic.main.profile_fragment_term_condi.*

import javax.inject.Inject

class TermCondiFragment : BaseFragment(), BlockUserAdapter.CallBack {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val termCondiModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TermCondiModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout() = R.layout.profile_fragment_term_condi
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_terms_conditions)
        val webSettings = webview.settings
        // JavaScript is switched on so the loaded page can run its scripts.
        webSettings.javaScriptEnabled = true
        // The chrome client ignores progress updates, so no loading progress is shown.
        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }

        }
        webview.loadUrl(URLFactory.TERMS_CONDITION)

    }

    /**
     * Present only to satisfy BlockUserAdapter.CallBack; no adapter is set up here, so the body
     * does nothing.
     */
    override fun onItemClickFriends(position: Int) {

    }

}
