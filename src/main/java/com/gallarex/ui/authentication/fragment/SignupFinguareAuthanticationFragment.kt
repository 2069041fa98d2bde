/*
 * Lets a signing-up user switch fingerprint login on or off. The checkbox starts from the session
 * user's flag. Next shows the loader and sends "1" or "0" through the view model's callWs. The
 * observer registered in onCreate then hides the loader and shows the returned message, or on the
 * second callback hides the loader and returns true.
 */
package com.gallarex.ui.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.authentication.viewmodel.SignupFinguareAuthanticationModel
import com.gallarex.ui.base.BaseFragment
import javax.inject.Inject

class SignupFinguareAuthanticationFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var session: Session

    /**
     * Lazy, so viewModelFactory is first read on first use, after injection has set it; reading
     * the lateinit field earlier would throw.
     */
    private val signupFinguareAuthanticationModel: SignupFinguareAuthanticationModel by lazy {
        ViewModelProviders.of(this,
            viewModelFactory
        ).get(SignupFinguareAuthanticationModel::class.java) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment in onCreate with the fragment as owner, so results are
        // delivered only while it is alive.
        signupFinguareAuthanticationModel.fingPostUserLiveData.observe(this, {
            hideLoder()
            showMessage(it.message)
        }, {
            hideLoder()
            true
        })
    }

    override fun createLayout(): Int {
        return R.layout.authentication_fragment_signup_finguare_authantication
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {

       toolbar.showToolbar(false)

       requireView().findViewById<AppCompatImageView>(R.id.imageViewBack)
           .setOnClickListener(this)
       requireView().findViewById<AppCompatButton>(R.id.buttonNext)
           .setOnClickListener(this)

       requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxFing)
            .isChecked = session.user!!.isAppFingerprint!!.equals("1")

    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.imageViewBack -> {
                navigator.goBack()
            }

            R.id.buttonNext -> {
                showLoder()
                // The loader shown above is hidden only by the observer callbacks in onCreate.
                signupFinguareAuthanticationModel.callWs(if (requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxFing).isChecked ) "1" else "0")
            }
        }
    }
}
