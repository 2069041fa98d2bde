/*
 * Donation screen whose one action opens URLFactory.PAYPAl_LINK in another app. bindData sets the
 * toolbar title and gives the donate button a click listener that sends an ACTION_VIEW intent for
 * that link.
 */
package com.gallarex.ui.profile.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.data.URLFactory
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.viewmodel.DonationModel
import com.gallarex.util.Validator
import javax.inject.Inject

class DonationFragment : BaseFragment() {

    @Inject
    lateinit var validator: Validator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val donationModel by lazy { ViewModelProviders.of(this, viewModelFactory)[DonationModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int {
        return R.layout.profile_fragment_donation
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_donation_form)

        requireView().findViewById<AppCompatButton>(R.id.buttonDonateNow).setOnClickListener {
            try {
                // The intent names no package, so the system picks any installed app that can view
                // this URI.
                val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(URLFactory.PAYPAl_LINK))
                startActivity(myIntent)
            } catch (e: ActivityNotFoundException) {
                // activity!! throws if the fragment is detached when the button is tapped.
                Toast.makeText(activity!!, "No application can handle this request."
                        + " Please install a webbrowser", Toast.LENGTH_LONG).show()
            }
        }
    }
}
