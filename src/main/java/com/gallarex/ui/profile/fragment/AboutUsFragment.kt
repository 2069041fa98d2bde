/*
 * Supplies the about-us screen through three overrides: createLayout names the layout, inject
 * hands the fragment to the FragmentComponent, and bindData configures and loads the WebView
 * inside the created view.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment

/**
 * Shows the page at URLFactory.KNOW_GALLAREX in a WebView with JavaScript turned on, under the
 * about-us toolbar title.
 */
class AboutUsFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_about_us
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_about_us)

        // Each lookup goes through requireView, so bindData must run while the fragment's view
        // exists, or it throws IllegalStateException.
        val webSettings = requireView().findViewById<WebView>(R.id.webview).settings
        webSettings.javaScriptEnabled = true

        // Progress updates reach this client but are ignored, because its onProgressChanged body
        // is empty.
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView1: WebView, newProgress: Int) {

            }
        }

        // Loaded after the settings change, so scripts on the page can run.
        requireView().findViewById<WebView>(R.id.webview).loadUrl(URLFactory.KNOW_GALLAREX)
    }
}
