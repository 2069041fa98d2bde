/*
 * Shows a web page inside the app. The toolbar title and the address come from the fragment's
 * arguments under the TITLE and URL keys, and the page loads when bindData runs. Links tapped in
 * the page load in the same WebView.
 */
package com.gallarex.ui.walkthourgh.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment

class WebPageFragment : BaseFragment() {

    companion object {
        val TITLE = "title"
        val URL = "url"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun createLayout()=R.layout.profile_fragment_about_us

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // The arguments must be present, or the !! throws; WalkThuFragment puts TITLE and URL into
        // the bundle it passes.
        toolbar.setToolbarTitle(arguments!!.getString(TITLE))
        val webSettings = requireView().findViewById<WebView>(R.id.webview).getSettings()
        webSettings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView1: WebView, newProgress: Int) {
            }
        }
        requireView().findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient()
        {
            // Returning true after loading the link itself keeps navigation inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view!!.loadUrl(request!!.url.toString())
                return true
            }
        }
        requireView().findViewById<WebView>(R.id.webview).loadUrl(arguments!!.getString(URL))
    }

}
