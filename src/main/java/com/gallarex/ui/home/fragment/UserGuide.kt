/*
 * Shows the user guide page in an embedded WebView with JavaScript enabled, loading
 * URLFactory.USER_GUIDE once bindData runs.
 */
package com.gallarex.ui.home.fragment

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment

class UserGuide : BaseFragment() {
    override fun createLayout(): Int = R.layout.user_guide_fragment

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindData() {
        requireView().findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        // The progress callback is empty, so load progress is not shown anywhere.
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView1: WebView, newProgress: Int) {
            }
        }
        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            // Each navigation request is loaded again into the same view, and returning true tells
            // the WebView the host has handled it. The force-unwraps throw if the view or the
            // request is null.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view!!.loadUrl(request!!.url.toString())

                return true
            } // Force links to be opened inside WebView and not in Default Browser
        }

        requireView().findViewById<WebView>(R.id.webview).loadUrl(URLFactory.USER_GUIDE)
    }
}
