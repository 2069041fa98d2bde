/*
 * Sends a help request from a three-field form and offers a menu link to the FAQ screen. bindData
 * turns on the options menu and wires the send button, which checks the fields in order and passes
 * their trimmed text to helpModel.callWs. The observer registered in onCreate hides the loader and
 * shows the server's message on success, or hides it and hands the error on. A failed check
 * surfaces as an ApplicationException and is shown as a message, and no request is sent.
 */
package com.gallarex.ui.profile.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.adapter.BlockUserAdapter
import com.gallarex.ui.profile.viewmodel.GetHelpModel
import com.gallarex.util.Validator
import kotlinx.android.synthetic.main.profile_fragment_get_help.view.*
import javax.inject.Inject

class GetHelpFragment : BaseFragment(), BlockUserAdapter.CallBack {
    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val helpModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(GetHelpModel::class.java)
    }

    override fun onItemClickFriends(position: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helpModel.getHelpLiveData.observe(this, {
            hideLoder()
            showMessage(it.message)
        }, {
            hideLoder()
            // Returning true here, unlike the FAQ screen, passes the error on to the fragment's
            // onError.
            true
        })
    }

    override fun createLayout() = R.layout.profile_fragment_get_help


    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {

        // Without this, onCreateOptionsMenu below is not called, so menu_faq would never appear.
        setHasOptionsMenu(true)
        toolbar.setToolbarTitle(R.string.toolbar_get_help)
        requireView().buttonSendNow.setOnClickListener {
            // Fields are checked from top to bottom. The first failing check throws, so the later
            // fields, callWs and the clearing are skipped, and only that field's message is shown.
            try {
                validator.submit(requireView().editTextFirstName)
                    .checkEmpty().errorMessage(getString(R.string.val_enter_subject))
                    .check()
                validator.submit(requireView().editTextEmail)
                    .checkEmpty().errorMessage(getString(R.string.val_please_email))
                    .checkValidEmail().errorMessage(R.string.val_please_valid_email)
                    .check()
                validator.submit(requireView().editTextWriteYourMessage)
                    .checkEmpty().errorMessage(getString(R.string.val_write_message))
                    .check()
                helpModel.callWs(
                    requireView().editTextFirstName.text.toString().trim(),
                    requireView().editTextEmail.text.toString().trim(),
                    requireView().editTextWriteYourMessage.text.toString().trim()
                )
                //to clear data
                requireView().editTextFirstName.setText("")
                requireView().editTextEmail.setText("")
                requireView().editTextWriteYourMessage.setText("")
            } catch (e: ApplicationException) {
                showMessage(e.message)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_faq, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                // Opens IsolatedProfileActivity hosting FaqFragment. The superclass result is
                // still returned for every item.
                navigator.loadActivity(
                    IsolatedProfileActivity::class.java, FaqFragment::class.java
                ).start()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
