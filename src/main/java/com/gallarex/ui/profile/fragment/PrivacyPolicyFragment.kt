/*
 * Shows the privacy policy page in a WebView, reusing the about-us layout with its own toolbar
 * title. bindData turns on JavaScript and then loads URLFactory.PRIVACY_POLICY.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment

class PrivacyPolicyFragment : BaseFragment() {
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
        toolbar.setToolbarTitle(R.string.toolbar_privacy_policy)
        var webSettings = requireView().findViewById<WebView>(R.id.webview).getSettings()
        // JavaScript is enabled before the load so that the page's scripts can run.
        webSettings.setJavaScriptEnabled(true)
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            // The progress callback has an empty body, so loading progress is never shown.
            override fun onProgressChanged(webView1: WebView, newProgress: Int) {
            }
        }
        requireView().findViewById<WebView>(R.id.webview).loadUrl(URLFactory.PRIVACY_POLICY)
    }
}
