/*
 * Shows the FAQ list from the view model. onCreate registers the observer before bindData calls
 * callWs, so the response is handled when it arrives. Each emission builds a new FaqAdapter and a
 * vertical LinearLayoutManager on recyclerViewFaq.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.adapter.BlockUserAdapter
import com.gallarex.ui.profile.adapter.FaqAdapter
import com.gallarex.ui.profile.viewmodel.FaqModel
import kotlinx.android.synthetic.main.profile_fragment_faq.view.*
import javax.inject.Inject

/**
 * This fragment is used to show faqs
 */
class FaqFragment : BaseFragment(), BlockUserAdapter.CallBack {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, so viewModelFactory must already be injected by then; otherwise the
     * lateinit access throws.
     */
    private val faqModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FaqModel::class.java)
    }

    override fun onItemClickFriends(position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        faqModel.faqsLiveData.observe(this, {
            // The success callback needs non-null data, and `!!` throws if the response has none.
            requireView().recyclerViewFaq.adapter = FaqAdapter(it.data!!)
            requireView().recyclerViewFaq.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }, {
            // Errors are only printed to standard output, and returning false differs from the
            // help screen's handler.
            println(it.message)
            false
        })
    }

    override fun createLayout() = R.layout.profile_fragment_faq

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_faq)
        faqModel.callWs()
    }
}
