/*
 * Screen for editing the signed-in user's profile: fields are filled from session.user, and the
 * picture, country code and phone number are changed through other screens. On save, the fields
 * are validated and any newly picked picture is uploaded first. Then the values and the uploaded
 * file name go to EditProfileModel, and its success observer posts refresh events and navigates
 * back. selectImage is the state shared between steps: onActivityResult sets it, and the save
 * listener reads it to choose between upload-then-save and a direct save. The helper classes below
 * keep a reference to the fragment so they can reach its views, validator and session.
 */
package com.gallarex.ui.profile.fragment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.gallarex.R
import com.gallarex.core.Session
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.data.pojo.User
import com.gallarex.di.component.FragmentComponent
import com.gallarex.exception.ApplicationException
import com.gallarex.extension.loadProfileImage
import com.gallarex.extension.setCountryCode
import com.gallarex.ui.authentication.fragment.SelectCountryFragment
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.imagePicker.ImagePickerActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo
import com.gallarex.ui.manager.Passable
import com.gallarex.ui.profile.EditPhoneActivity
import com.gallarex.ui.profile.viewmodel.EditProfileModel
import com.gallarex.util.EventBusAction
import com.gallarex.util.Validator

import de.greenrobot.event.EventBus

import java.io.File

import javax.inject.Inject

class EditProfileFragment : BaseFragment() {

    /**
     * The lazy delegate builds the view model on first use, so viewModelFactory must already be
     * injected by then; the first use is in onCreate.
     */
    private val editProfileModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[EditProfileModel::class.java]

    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Inject
    lateinit var session: Session

    @Inject
    lateinit var validator: Validator

    override fun createLayout() = R.layout.profile_fragment_edit_profile

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so refresh events reach this
        // fragment for its whole lifetime, even while its view is rebuilt.
        EventBus.getDefault().register(this)
        // The first lambda handles a successful save and the second handles failure; both clear
        // the loader that was shown before callWs.
        editProfileModel.userLiveData.observe(this, { responseBody: ResponseBody<User> ->
            hideLoder()
            // Home and profile screens are told to refresh before this screen is popped, so they
            // show the saved values.
            EventBus.getDefault().post(EventBusAction.HOMEREFRESE)
            EventBus.getDefault().post(EventBusAction.PROFILEREFRESE)
            navigator.goBack()
            setProfileData()
        }, { throwable: Throwable ->
            hideLoder()
            println(throwable.message)
            true
        })
    }

    override fun bindData() {
        toolbar.setToolbarTitle(R.string.toolbar_edit_profile)
        setProfileData()

        // One filter instance is shared by both name fields; it keeps only letter-only input.
        val stripFilters = arrayOf<InputFilter>(EditProfileFragmentBindDataInputFilters1)
        stripFilters.let { stripFilters ->
            requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName).filters =
                stripFilters
            requireView().findViewById<AppCompatEditText>(R.id.editTextLastName).filters =
                stripFilters
        }

        requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode)
            .setOnClickListener(EditProfileFragmentBindData1(this))

        requireView().findViewById<AppCompatButton>(R.id.buttonSave)
            .setOnClickListener(EditProfileFragmentBindData2(this))

        // The phone number is not edited here; EditPhoneActivity changes it, and the
        // EDITPROFILEREFRESE event then refills these fields.
        requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).setOnClickListener {
            navigator.loadActivity(EditPhoneActivity::class.java).start()
        }


        // The small edit icon reuses the profile image's click handler instead of opening the
        // picker itself.
        requireView().findViewById<AppCompatImageView>(R.id.imageViewEdit).setOnClickListener {
            requireView().findViewById<AppCompatImageView>(R.id.imageViewProfile).callOnClick()
        }

        requireView().findViewById<AppCompatImageView>(R.id.imageViewProfile).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(ImagePickerActivity.SELECTION_COUNT, 1)
            // Together with a selection count of 1, this asks the picker for a single item; the
            // result comes back through onActivityResult.
            bundle.putString(ImagePickerActivity.ISTYPE, "I")
            navigator.loadActivity(ImagePickerActivity::class.java).addBundle(bundle).forResult(ImagePickerActivity.REQUEST_CODE).start()
        }
    }

    /**
     * Every field is refilled from session.user, so it must be non-null and have both names set.
     */
    fun setProfileData(){
        requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName).setText(session.user!!.firstname!!)
        requireView().findViewById<AppCompatEditText>(R.id.editTextLastName).setText(session.user!!.lastname!!)
        requireView().findViewById<AppCompatEditText>(R.id.editTextEmail).setText(session.user!!.email)
        requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).setCountryCode(session.user!!.countryCode)
        requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).setText(session.user!!.phone)
        requireView().findViewById<AppCompatImageView>(R.id.imageViewProfile).loadProfileImage(session.user!!.profileIcon)
        // Email can be typed only when no email is stored yet; once set, the field is read-only.
        requireView().findViewById<AppCompatEditText>(R.id.editTextEmail).isEnabled = session.user!!.email.isNullOrEmpty()
    }

    /**
     * Local path of a newly picked picture; it stays empty until the picker returns, and the save
     * listener uses it to decide whether to upload first.
     */
    var selectImage = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePickerActivity.REQUEST_CODE && resultCode == ImagePickerActivity.RESULT_CODE) {
            data?.let {
                // Only the first returned item is used, which matches the single-selection
                // request; the preview loads from the local file without any upload.
                val image = it.extras!!.getStringArrayList(ImagePickerActivity.IMAGE_DATA) as ArrayList<ImageVideo>
                selectImage = image[0].fileUrl!!
                requireView().findViewById<AppCompatImageView>(R.id.imageViewProfile).loadProfileImage(File(selectImage))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus of this package calls methods named onEvent on registered objects; posts may come
     * from another thread, hence runOnUiThread.
     */
    fun onEvent(action: EventBusAction) {
        when (action) {
            EventBusAction.EDITPROFILEREFRESE -> {
                activity!!.runOnUiThread {
                    setProfileData()
                }
            }
            else -> {}
        }
    }

    /**
     * An empty fileName means no new picture was uploaded. The country code has its plus sign
     * removed, so "+91" is sent as "91".
     */
    fun callWs(fileName: String = ""){
        editProfileModel.callWsEditProfile(
            requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName).text.toString().trim(),
            requireView().findViewById<AppCompatEditText>(R.id.editTextLastName).text.toString().trim(),
            requireView().findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString().trim(),
            requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).text.toString().trim().replace("+", ""),
            requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).text.toString().trim(),
            fileName
        )
    }
}

class EditProfileFragmentBindData1(
    val fragment: EditProfileFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        // The country picker replaces this screen, and EditProfileFragmentBindData11 receives the
        // picker instance so it can attach a selection callback.
        fragment.navigator.load(SelectCountryFragment::class.java).hasData(EditProfileFragmentBindData11(this)).replace(true)
    }
}

class EditProfileFragmentBindData11(
    val clickListener: EditProfileFragmentBindData1
) : Passable<SelectCountryFragment> {
    override fun passData(t: SelectCountryFragment) {
        t.setOnCountrySelectListener(object : SelectCountryFragment.OnCountrySelectListener {
            override fun onCountrySelect(countryCode: String?) {
                // A null or empty selection clears the field; otherwise the chosen code is written
                // into it.
                if (countryCode.isNullOrEmpty()) {
                    clickListener.fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).setText("")
                } else {
                    clickListener.fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).setText(countryCode)
                }
            }
        })
    }
}

class EditProfileFragmentBindData2(
    val fragment: EditProfileFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
                // Each check() reports a failure through the ApplicationException caught at the
                // end, so later checks, the upload and the request are skipped.
                try {
                    fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextFirstName)).checkEmpty().errorMessage(
                        fragment.getString(R.string.val_please_first_name)
                    ).checkMinDigits(3).errorMessage(fragment.getString(R.string.val_first_name)).check()

                    fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextLastName)).checkEmpty().errorMessage(
                        fragment.getString(R.string.val_please_last_name)
                    ).checkMinDigits(3).errorMessage(fragment.getString(R.string.val_last_name)).check()

                    // Email is optional: it is validated only when something was entered.
                    if (fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextEmail).text.toString().isNotEmpty()) {
                        fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextEmail)).checkEmpty().errorMessage(
                            fragment.getString(R.string.val_please_email)
                        ).checkValidEmail().errorMessage(fragment.getString(R.string.val_please_valid_email))
                            .check()

                    }

                    // Country code and phone number go together: if either one is filled, both are
                    // required, and the phone needs at least 8 digits.
                    if (fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode).text.toString().trim().isNotEmpty() || fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber).text.toString().trim().isNotEmpty()) {
                        fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextCountryCode)).checkEmpty().errorMessage(
                            fragment.getString(R.string.val_please_select_country_code)
                        ).check()

                        fragment.validator.submit(fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextPhoneNumber)).checkEmpty().errorMessage(
                            fragment.getString(R.string.val_please_enter_phone_number)
                        ).checkMinDigits(8).errorMessage(fragment.getString(R.string.val_please_valide_phone_number))
                            .check()
                    }

                    // With a newly picked picture, the upload runs first and the profile request
                    // follows in EditProfileFragmentBindData21; otherwise the request is sent at
                    // once.
                    if (fragment.selectImage.isNotEmpty()) {
                        val mFile = File(fragment.selectImage)
                        val progressDialog = ProgressDialog(fragment.activity)
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show()


                        // The remote name puts the user id in front of the local file name; id 42
                        // and "img.jpg" give "42img.jpg" in the profile_images folder.
                        fragment.uploadsImage("gallarex/profile_images", "${fragment.session.user!!.id}${mFile.name}", mFile, EditProfileFragmentBindData21(this,progressDialog))
                    } else {
                        fragment.showLoder()
                        fragment.callWs()
                    }
                } catch (e: ApplicationException) {
                    fragment.showMessage(e)
                }
    }
}

class EditProfileFragmentBindData21(
    val listener: EditProfileFragmentBindData2,
    val progressDialog: ProgressDialog
) : BaseFragment.CallBackImageUpload {
    /**
     * The uploaded name is passed on, so the profile request points at the new picture.
     */
    override fun onSuccess(fileName: String) {
        progressDialog.hide()

        listener.fragment.showLoder()
        listener.fragment.callWs(fileName)
    }

    /**
     * On failure only the dialog is closed; no profile request is sent and no message is shown.
     */
    override fun onError(message: String) {
        progressDialog.hide()
    }
}

/**
 * Each insertion is accepted only when all of it is ASCII letters. Typing "a" keeps it, while
 * pasting "ab1" or typing a space inserts nothing. Deletions pass an empty source, and returning
 * an empty string leaves them unchanged.
 */
object EditProfileFragmentBindDataInputFilters1 : InputFilter {
    override fun filter(
        source: CharSequence,
        sstart: Int,
        send: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val specialPattern = "[a-zA-Z]+".toRegex()
        return if (specialPattern.matches(source.toString())) source else ""
    }
}
