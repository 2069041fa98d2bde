package com.gallarex.ui.walkthourgh.fragment

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.pojo.Walk
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.SearchByFragment

class WalkThuFragment : BaseFragment() {

    override fun createLayout() = R.layout.welcome_fragment_main

    /**
     * Must be set before bindData runs, or reading it throws; the adapter assigns it right after
     * construction, and a page restored from saved state gets it back in onCreate.
     */
    lateinit var walk: Walk

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { walk = it.getSerializable("walk") as Walk }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("walk", walk)
    }

    override fun bindData() {
        val imageViewWalkThou = requireView().findViewById(R.id.imageViewWalkThou) as AppCompatImageView
        // Throws if imageID is null, so every Walk shown here needs an image resource.
        imageViewWalkThou.setImageResource(walk.imageID!!)
        val textViewTitle = requireView().findViewById(R.id.textViewTitle) as AppCompatTextView
        textViewTitle.text = walk.title
        val textViewSubTitle = requireView().findViewById(R.id.textViewSubTitle) as AppCompatTextView
        // The subtitle is parsed as HTML, so markup in it renders as formatted text.
        textViewSubTitle.text = Html.fromHtml(walk.subTitle)
        // A "Search" page opens the search screen; any other page opens its URL in a web page
        requireView().findViewById<AppCompatTextView>(R.id.textViewSubTitle).setOnClickListener(View.OnClickListener {
            // The compare is exact and case-sensitive; only a pageTitle of exactly "Search" opens
            // the search screen.
            if (walk.pageTitle.equals("Search")) {
                navigator.loadActivity(IsolatedProfileActivity::class.java, SearchByFragment::class.java).start()
            } else {
                // The web page reads these two keys back to set its toolbar title and the URL to
                // load.
                val data = Bundle()
                data.putString(WebPageFragment.TITLE, walk.pageTitle)
                data.putString(WebPageFragment.URL, walk.redirectUrl)
                navigator.loadActivity(IsolatedProfileActivity::class.java, WebPageFragment::class.java).addBundle(data).start()
            }
        })
    }

}
