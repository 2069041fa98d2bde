/*
 * Runs the email-and-password step of signup. bindData wires the back and next buttons to onClick.
 * On next, onClick validates both fields, then sends them to SignupEmailModel together with the
 * first and last names from the fragment arguments and the lettitue and longititue values. The
 * observer registered in onCreate gets the result: on success it moves to SignupPhoneFragment, and
 * in both outcomes it hides the loader and re-enables the next button.
 */
package com.gallarex.ui.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallarex.R
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.pojo.User
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.ui.authentication.viewmodel.SignupEmailModel
import com.gallarex.ui.base.BaseFragment
import com.gallarex.util.Validator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject

class SignupEmailFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var validator: Validator

    /**
     * Lazy, so the view model is only built on first use, which is in onCreate; viewModelFactory
     * must be injected by then.
     */
    private val signupEmailModel: SignupEmailModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignupEmailModel::class.java)
    }

    override fun createLayout(): Int {
        return R.layout.authentication_fragment_signup_email
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        // view!! throws if bindData runs before the layout view exists.
        view!!.findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener(this)
        view!!.findViewById<FloatingActionButton>(R.id.fabNext).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first lambda handles a successful response and the second handles a failure.
        signupEmailModel.signUpLiveData.observe(this, { responseBody: ResponseBody<User> ->
            hideLoder()
            // Undoes the disabling done before the request.
            view!!.findViewById<FloatingActionButton>(R.id.fabNext).isEnabled = true
            navigator.load(SignupPhoneFragment::class.java).replace(true)
        }, { throwable: Throwable ->
            view!!.findViewById<FloatingActionButton>(R.id.fabNext).isEnabled = true
            hideLoder()
            // The error is passed on to the fragment's onError
            true
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack -> {
                navigator.goBack()
            }
            R.id.fabNext -> {
                try {
                    val editTextEmail = view!!.findViewById<AppCompatEditText>(R.id.editTextEmail)
                    // Email is checked before password. If a check throws ApplicationException,
                    // the later checks and the request are skipped, and the catch below shows the
                    // message.
                    validator.submit(editTextEmail)
                            .checkEmpty()
                            .errorMessage(getString(R.string.val_please_email))
                            .checkValidEmail()
                            .errorMessage(getString(R.string.val_please_valid_email))
                            .check()

                    val editTextPassword = view!!.findViewById<AppCompatEditText>(R.id.editTextPassword)
                    validator.submit(editTextPassword)
                            .checkEmpty()
                            .errorMessage(getString(R.string.val_please_password))
                            .checkMinDigits(4)
                            .errorMessage(getString(R.string.val_minimum_4_password))
                            .check()

                    // The button stays disabled until the observer answers, so a second tap can't
                    // send a duplicate request.
                    showLoder()
                    view!!.findViewById<FloatingActionButton>(R.id.fabNext).isEnabled = false
                    // Only the email is trimmed; the password is sent exactly as typed.
                    // arguments!! throws if the fragment has no arguments.
                    signupEmailModel.signup(
                            arguments!!.getString("first_name"),
                            arguments!!.getString("last_name"),
                            editTextEmail.text.toString().trim(),
                            editTextPassword.text.toString(),
                            lettitue.toString(),
                            longititue.toString())
                } catch (exception: ApplicationException) {
                    this.showMessage(exception)
                }
            }
        }
    }
}
