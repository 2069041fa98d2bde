/*
 * Gives subclassing fragments a shared base. Dependency injection comes from the host activity's
 * component, the layout is inflated from createLayout, and bindData runs once the activity exists.
 * A self-reposting runnable reports the user's online status while the fragment is resumed:
 * onCreate builds it, onResume schedules it, onPause cancels it, and each run schedules the next
 * only while the login flag in AppPreferences is true. The rest are helpers that subclasses call
 * for snackbars, dialogs, date and time pickers, popups, one-time showcase prompts keyed in
 * preferences, S3 image uploads, sharing, and navigation through the injected Navigator. Injection
 * runs in onAttach, so every injected field is ready from onCreate onwards.
 */
package com.gallarex.ui.base

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.gallarex.R
import com.gallarex.core.AppPreferences
import com.gallarex.core.Common
import com.gallarex.core.Session
import com.gallarex.data.repository.UserRepository
import com.gallarex.data.request.ApiRequest
import com.gallarex.di.HasComponent
import com.gallarex.di.component.ActivityComponent
import com.gallarex.di.component.FragmentComponent
import com.gallarex.di.module.FragmentModule
import com.gallarex.exception.ApplicationException
import com.gallarex.exception.NoDataException
import com.gallarex.exception.OtpVerificationException
import com.gallarex.exception.ServerException
import com.gallarex.multisnaprecyclerview.MultiSnapRecyclerView
import com.gallarex.pojo.Friend
import com.gallarex.pojo.Post
import com.gallarex.pojo.SelectDateTime
import com.gallarex.pojo.Week
import com.gallarex.ui.authentication.AuthenticationActivity
import com.gallarex.ui.authentication.viewmodel.LoginViewModel
import com.gallarex.ui.commonpost.BottomSheet
import com.gallarex.ui.commonpost.adapter.BottomSheetAdapter
import com.gallarex.ui.commonpost.adapter.PopupAdapter
import com.gallarex.ui.home.fragment.PostListingPagerFragment
import com.gallarex.ui.home.viewmodel.HomePostModel
import com.gallarex.ui.manager.Navigator
import com.gallarex.ui.profile.IsolatedProfileActivity
import com.gallarex.ui.profile.fragment.EditProfileFragment
import com.gallarex.ui.profile.fragment.OtherProfileFragment
import com.gallarex.ui.profile.viewmodel.ProfileModel
import com.gallarex.util.LocationManager
import com.gallarex.util.Util
import com.gallarex.util.Validator
import com.gallarex.util.WeekCalender
import com.gallarex.util.adapter.WeekAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.ixnerio.exception.AuthenticationException
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.io.File
import java.net.ConnectException
import java.net.NetworkInterface
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/**
 * Subclasses must implement inject, createLayout and bindData. The host activity must implement
 * HasComponent and return an ActivityComponent, because getComponent casts to both without
 * checking first.
 */
abstract class BaseFragment : Fragment(), HasComponent<FragmentComponent> {
    /**
     * Receives the date and time picked in the sheet from showSelectDateAndTime, packed into a
     * SelectDateTime together with the feed type passed to that method.
     */
    interface CallBackOnSelectDateTime {
        fun onCallBack(selectDateTime: SelectDateTime)
    }

    /**
     * Receives the Week tapped in the horizontal date strip that setDataRecyclerView builds.
     */
    interface CallBackOnSelectDateTimeRecycler {
        fun onCallBack(week: Week)
    }

    /**
     * showDialogTwoAction hands this to the yes and no button listeners along with the dialog, so
     * the caller decides what each answer does.
     */
    interface CallBackDialog {
        fun onClickNo()
        fun onClickYes()
    }

    /**
     * Created with the fragment and never replaced, so removeCallbacks in onPause cancels the same
     * runnable that onResume posted.
     */
    val handler = Handler()
    /**
     * Assigned in onCreate and posted in onResume. The fragment lifecycle always runs onCreate
     * first, so the lateinit is set before it is read.
     */
    lateinit var runnable: Runnable

    var lettitue: Double = 0.0
    var longititue: Double = 0.0

    /**
     * Outcome of uploadImage or uploadsImage. onSuccess receives the file name that was used as
     * the upload key; onError receives the transfer's message or a fixed text.
     */
    interface CallBackImageUpload {
        fun onSuccess(fileName: String)
        fun onError(message: String)
    }

    /**
     * Extends the activity's ActivityComponent with a FragmentModule built for this fragment, so
     * fragment-scoped bindings can reach it.
     */
    override fun getComponent(): FragmentComponent {
        return getComponent(ActivityComponent::class.java).plus(FragmentModule(this))
    }

    /**
     * The activity is cast to HasComponent without a check, and Class.cast throws
     * ClassCastException if the component it returns is not of componentType.
     */
    protected fun <C> getComponent(componentType: Class<C>): C {
        return componentType.cast((activity as HasComponent<Any>).getComponent())
    }

    /**
     * Set only when the host activity implements HasToolbar; reading it under any other host
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var toolbar: HasToolbar

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach. That way the @Inject fields below are filled
        // before onCreate, and the online status runnable reads appPreferences and sessionBase
        // through them.
        inject(getComponent())
        super.onAttach(context)

        if (activity is HasToolbar) {
            toolbar = activity as HasToolbar
        }
    }

    @Inject
    lateinit var sessionBase: Session

    @Inject
    lateinit var validatorBase: Validator

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var userRepositoryOfflineOnline: UserRepository

    /**
     * Works only when the host is a BaseActivity; with any other host, or when detached, it does
     * nothing.
     */
    fun hideKeyBoard() {
        when (activity) {
            is BaseActivity -> (activity as BaseActivity).hideKeyboard()
        }
    }

    /**
     * Toggles the soft input with HIDE_IMPLICIT_ONLY rather than asking for a hide. When detached,
     * the null service fails the non-null cast and throws.
     */
    fun hideForceKayboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
    }

    /**
     * Like hideKeyBoard, it does nothing unless the host is a BaseActivity.
     */
    fun showKeyBoard() {
        when (activity) {
            is BaseActivity -> (activity as BaseActivity).showKeyboard()
        }
    }

    /**
     * Obtain a handle to the Fragment's parent Fragment, cast to specified
     * type.
     * @param targetFragment Class to cast parent Fragment to.
     * @return Parent Fragment, or null if no parent or wrong type or if called
     * before or after parent is valid.
     */
    fun <T : BaseFragment> getParentFragment(
        targetFragment: Class<T>
    ): T? {
        // A top-level fragment has no parent, so the method returns null without attempting the
        // cast.
        if (parentFragment == null) {
            return null
        }

        var parent: T? = null
        try {
            // A parent of a different type makes cast throw. The stack trace is printed and null
            // is returned, so callers cannot tell a wrong type from no parent.
            parent = targetFragment.cast(parentFragment)
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

        return parent
    }

    /**
     * Empty hook that subclasses override; nothing in this class calls it.
     */
    open fun onShow() {

    }

    /**
     * Holds every listener registered through addScrollListener, so onDestroyView can take them
     * all off and a replaced fragment stops receiving scroll events.
     */
    private val scrollListeners = ArrayList<ViewTreeObserver.OnScrollChangedListener>()

    /**
     * Adds [listener] to the window's scroll events through [view], and takes it off again when
     * this fragment's view is destroyed, so a fragment that was replaced stops hearing them.
     */
    fun addScrollListener(view: View, listener: ViewTreeObserver.OnScrollChangedListener) {
        // Recorded before registering, so the listener is in the list by the time any scroll event
        // can reach it.
        scrollListeners.add(listener)
        view.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listeners are taken off the window's observer.
        scrollListeners.forEach { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        // Cleared after removal, so a view created later starts with an empty list and nothing is
        // removed twice.
        scrollListeners.clear()
        super.onDestroyView()
    }

    /**
     * Default answer to a back press; subclasses override it to return their own value.
     */
    open fun onBackActionPerform(): Boolean {
        return true
    }

    open fun onViewClick(view: View) {

    }

    /**
     * Called from onAttach with the component built by getComponent; subclasses inject themselves
     * here.
     */
    protected abstract fun inject(fragmentComponent: FragmentComponent)

    /**
     * Layout resource id that onCreateView inflates.
     */
    protected abstract fun createLayout(): Int

    /**
     * Called from onActivityCreated, which runs after onCreateView, so views from createLayout can
     * be looked up here.
     */
    protected abstract fun bindData()

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var locationManager: LocationManager


    /**
     * Reassigned on every uploadsImage call from Util.getTransferUtility. Reading it before the
     * first upload throws.
     */
    lateinit var transferUtility: TransferUtility
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(createLayout(), container, false)
        // Inflated with attachToRoot false; the container only supplies layout params and the
        // fragment manager attaches the view.
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the online status every 2 seconds while the user is logged in
        runnable = Runnable {
            // The login flag is checked on every run. Once it turns false, the runnable stops
            // rescheduling itself, and the loop stays stopped until the next onResume posts it
            // again.
            if (appPreferences.getBoolean(Common.IS_LOGIN)) {
                offlineOnline()
                // Schedules the next report 2000 ms later. For example, a resume at t=0 gives
                // reports at about 2 s, 4 s and 6 s until onPause.
                handler.postDelayed(runnable, 2000)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bindData runs here rather than in onCreateView, so the inflated view and the activity
        // both exist when it runs.
        bindData()

    }


    override fun onResume() {
        super.onResume()
        // The first report comes 2 seconds after resuming, not immediately.
        handler.postDelayed(runnable, 2000)
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending run, so no status is reported while the fragment is paused.
        handler.removeCallbacks(runnable)
    }


    fun onError(throwable: Throwable) {
        try {
            // The first matching branch wins, so a type listed earlier is handled by its own
            // branch before any broader branch further down. OTP and no-data errors are swallowed
            // with no message.
            when (throwable) {
                is OtpVerificationException -> {
                }
                is NoDataException -> {
                }
                is ServerException -> {
                    // The empty-string prefix turns a null message into the text "null" instead of
                    // failing.
                    showMessage("" + throwable.message)
                }
                is ConnectException -> showMessage(R.string.connection_exception)
                is AuthenticationException -> {
                    // An authentication failure ends the session and sends the user back to the
                    // login screen instead of showing a message.
                    logoutData()
                }
                is ApplicationException -> showMessage(throwable.toString())
                is SocketTimeoutException -> showMessage(R.string.socket_time_out_exception)
                else -> showMessage(R.string.other_exception)
            }
        } catch (e: Exception) {
            // A failure while showing the message, such as getString on a detached fragment, is
            // printed and swallowed.
            e.printStackTrace()
        }
    }

    fun logoutData() {
        // The session is cleared before navigating, so the authentication screen starts with no
        // stored user.
        sessionBase.clearSession()
        navigator.loadActivity(AuthenticationActivity::class.java).byFinishingAll().start()
    }

    /**
     * Multiplies by the screen density. At a density of 2.0, 16 dp gives 32 px.
     */
    fun convertDpToPx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Inverse of convertDpToPx. At a density of 3.0, 48 px gives 16 dp.
     */
    fun convertPxToDp(context: Context, px: Float): Float {
        return px / context.getResources().getDisplayMetrics().density
    }

    /**
     * Hold the sheet's current picks. Both are reset to null each time showSelectDateAndTime
     * opens, and the Save button reads them.
     */
    var selectDate: Date? = null
    var selectTime: String? = null

    fun showSelectDateAndTime(isFeedType: String, callBack: CallBackOnSelectDateTime) {
        selectDate = null
        selectTime = null
        // Throws if called while detached, because activity is forced non-null.
        val bottomSheetDialog = BottomSheetDialog(activity!!)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.expecatation_dialog_select_date_time, null, false)
        bottomSheetDialog.setContentView(view)
        // The listener gets this fragment and the sheet view, so it can reach selectDate,
        // selectTime and the sheet's labels.
        view.findViewById<LinearLayout>(R.id.lineraLayoutSelectDate)
            .setOnClickListener(SelectDateClickListener(this, view))
        view.findViewById<LinearLayout>(R.id.lineraLayoutSelectTime)
            .setOnClickListener(SelectTimeClickListener(this, view))
        // The date is checked before the time, so with neither picked the user is only told about
        // the date. The callback fires only when both are set.
        view.findViewById<AppCompatButton>(R.id.buttonSave).setOnClickListener { it: View ->
            when {
                selectDate == null -> {
                    Toast.makeText(activity, "Please select date", Toast.LENGTH_SHORT).show()
                }
                selectTime == null -> {
                    Toast.makeText(activity, "Please select time", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    callBack.onCallBack(SelectDateTime(isFeedType, selectDate!!, selectTime!!))
                    // Hidden rather than dismissed after handing the choice to the caller.
                    bottomSheetDialog.hide()
                }
            }

        }
        bottomSheetDialog.show()
    }


    /**
     * The dialog opens at the current time, and earlier times are blocked by the hour, minute and
     * second arguments. The 12 or 24 hour mode follows the device's setting.
     */
    internal fun openTimePicker(
        hour: Int,
        minute: Int,
        second: Int,
        onTimeSetListenerNew: TimePickerDialog.OnTimeSetListener
    ) {

        val now: Calendar = Calendar.getInstance()

        // The two branches differ only in the 24 hour flag, and each already caps the time at
        // 23:59:00.
        val time = if (!android.text.format.DateFormat.is24HourFormat(activity)) {
            TimePickerDialog.newInstance(
                onTimeSetListenerNew, now.get(Calendar.HOUR_OF_DAY), now.get(
                    Calendar.MINUTE
                ), false
            ).apply {
                setMaxTime(23, 59, 0)
            }
        } else {
            TimePickerDialog.newInstance(
                onTimeSetListenerNew,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
            ).apply {
                setMaxTime(23, 59, 0)
            }
        }
        time.setMaxTime(23, 59, 0)

        // For example, arguments 14, 30, 0 keep any time before 14:30:00 from being picked.
        time.setMinTime(hour, minute, second)
        time.accentColor = activity!!.resources.getColor(R.color.colorPrimaryDark)

        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        time.show(childFragmentManager, "Datepickerdialog")
    }

    internal fun openDatePicker(callBack: DatePickerDialog.OnDateSetListener) {
        val now: Calendar = Calendar.getInstance()
        // The default date and the minimum date are both today, so past days cannot be picked.
        // Calendar.MONTH is zero-based, and it is passed in that form.
        SpinnerDatePickerDialogBuilder()
            .context(activity!!)
            .callback(callBack)
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE))
            .minDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE))
            .build()
            .show()
    }

    /**
     * Both are filled by setDataRecyclerView from WeekCalender; reading them before that call
     * throws.
     */
    lateinit var monthsList: ArrayList<String>
    lateinit var monthsHasmap: HashMap<String, Int>

    /**
     * isSet picks the range end: "0" adds 7 days, "1" one month, "2" one year. Any other value
     * leaves the end at the current day. Called on 10 March with "0", the strip runs from 10 March
     * to 17 March.
     */
    fun setDataRecyclerView(
        isSet: String = "0",
        recyclerViewDate: MultiSnapRecyclerView,
        callBackOnSelectDateTimeRecycler: CallBackOnSelectDateTimeRecycler
    ) {
        val calenderMin = Calendar.getInstance()
        // Calendar.HOUR is the 12-hour field, so these lines zero the hour within the current half
        // of the day together with the minutes and seconds.
        calenderMin.set(Calendar.HOUR, 0)
        calenderMin.set(Calendar.MINUTE, 0)
        calenderMin.set(Calendar.SECOND, 0)

        val calenderMax = Calendar.getInstance()

        if (isSet == "0") {
            calenderMax.add(Calendar.DATE, 7)
        } else if (isSet == "1") {
            calenderMax.add(Calendar.MONTH, 1)
        } else if (isSet == "2") {
            calenderMax.add(Calendar.YEAR, 1)
        }

        calenderMax.set(Calendar.HOUR, 0)
        calenderMax.set(Calendar.MINUTE, 0)
        calenderMax.set(Calendar.SECOND, 0)

        val weekCalender = WeekCalender(calenderMin, calenderMax)
        // getDate must run before monthList, months and the week lists are read, because the
        // adapter and the two fields below take its results.
        weekCalender.getDate()
        monthsList = weekCalender.monthList
        monthsHasmap = weekCalender.months
        val calenderSelect = Calendar.getInstance()
        calenderSelect.set(Calendar.HOUR, 0)
        calenderSelect.set(Calendar.MINUTE, 0)
        calenderSelect.set(Calendar.SECOND, 0)
        // The adapter gets both week lists and today's date as the selection, and each tapped Week
        // is passed straight to the caller's callback.
        recyclerViewDate.adapter = WeekAdapter(
            weekCalender.weeksFirsts,
            weekCalender.weekSeconds,
            calenderSelect,
            object : WeekAdapter.CallBack {
                override fun onItemClick(week: Week) {
                    callBackOnSelectDateTimeRecycler.onCallBack(week)
                }
            }
        )
        recyclerViewDate.layoutManager =
            LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        // Clears any fling listener on the view, so flings are handled by the layout manager
        // alone.
        recyclerViewDate.onFlingListener = null
    }

    fun showMessage(message: String) {
        showSnackBar(message)
    }

    fun showMessage(@StringRes stringId: Int) {
        // Resolves the resource in this fragment's context; this throws if the fragment is
        // detached.
        showSnackBar(getString(stringId))
    }

    fun showMessage(applicationException: ApplicationException) {
        showSnackBar(applicationException.message)
    }

    private fun showSnackBar(message: String?) {
        // Hides the keyboard first, so it does not cover the bar at the bottom of the screen.
        hideKeyBoard()
        // Nothing is shown while the fragment has no view, that is, before onCreateView or after
        // onDestroyView. A null message becomes an empty bar.
        if (view != null) {

            val snackbar = Snackbar.make(view!!, message.orEmpty(), Snackbar.LENGTH_LONG)

            // 3000 ms replaces the LENGTH_LONG given to make.
            snackbar.duration = 3000
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.setAction(
                "OK",
                SnackbarDismissActionListener(snackbar)
            )
            snackbar.apply {
                val snackbarView: View?
                snackbarView = this.view
                val textView: TextView =
                    snackbarView.findViewById(R.id.snackbar_text)
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.googlesans_medium)
                // Allows up to four lines of text, so longer server messages are cut off after the
                // fourth line.
                textView.maxLines = 4
                snackbarView.setBackgroundColor(activity!!.resources.getColor(R.color.colorPrimary))
            }
            snackbar.show()
        }
    }

    /**
     * Same styling as the overload above, but anchored to the given view. A null viewSet shows
     * nothing.
     */
    private fun showSnackBar(message: String?, viewSet: View?) {
        hideKeyBoard()
        if (viewSet != null) {

            val snackbar = Snackbar.make(viewSet, message.orEmpty(), Snackbar.LENGTH_LONG)

            snackbar.duration = 3000
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.setAction(
                "OK",
                SnackbarDismissListener(snackbar)
            )

            snackbar.apply {
                val snackbarView: View?
                snackbarView = this.view
                val textView: TextView =
                    snackbarView.findViewById(R.id.snackbar_text)
                textView.typeface = ResourcesCompat.getFont(activity!!, R.font.googlesans_medium)
                textView.maxLines = 4
                snackbarView.setBackgroundColor(activity!!.resources.getColor(R.color.colorPrimary))
            }

            snackbar.show()
        }
    }

    /**
     * The checks run in order: current password filled, new password filled and at least 4
     * characters, confirmation filled, confirmation equal to new. The catch below turns an
     * ApplicationException from any step into a toast and keeps the dialog open.
     */
    fun showChangePassword(profileModel: ProfileModel) {
        val dialog = Dialog(activity!!)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.profile_dialog_change_password, null, false)
        dialog.setContentView(view)
        view.findViewById<AppCompatButton>(R.id.buttonSubmit).setOnClickListener {
            try {
                validatorBase.submit(view.findViewById<AppCompatEditText>(R.id.editTextCurrentPassword))
                    .checkEmpty()
                    .errorMessage(getString(R.string.val_please_current_password))
                    .check();

                validatorBase.submit(view.findViewById<AppCompatEditText>(R.id.editTextNewPassword))
                    .checkEmpty()
                    .errorMessage(getString(R.string.val_please_new_password))
                    .checkMinDigits(4)
                    .errorMessage(R.string.val_minimum_4_password)
                    .check();

                validatorBase.submit(view.findViewById<AppCompatEditText>(R.id.editTextConfirmPassword))
                    .checkEmpty()
                    .errorMessage(getString(R.string.val_please_confirm_password))
                    .check();

                validatorBase.submit(view.findViewById<AppCompatEditText>(R.id.editTextConfirmPassword))
                    .matchString(view.findViewById<AppCompatEditText>(R.id.editTextNewPassword).text.toString())
                    .errorMessage(getString(R.string.val_password_mismatch))
                    .check();

                // The confirmation text is sent as the new password; it equals the new field once
                // the match check above has passed.
                profileModel.callWsChangePassowrd(
                    view.findViewById<AppCompatEditText>(R.id.editTextCurrentPassword)
                        .text.toString(),
                    view.findViewById<AppCompatEditText>(R.id.editTextConfirmPassword)
                        .text.toString()
                )
                // Hidden only after the request is made, so a failed check leaves the dialog on
                // screen.
                dialog.hide()
            } catch (e: ApplicationException) {
                showToast(e.message)
            }

        }
        dialog.show()
    }

    /**
     * The email must be non-empty and valid. The dialog is hidden before forgotPassword is called,
     * so the result is reported with the dialog already hidden.
     */
    fun showForgotPassword(loginViewModel: LoginViewModel) {
        val dialog = Dialog(activity!!)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.authentication_dialog_forgot_password, null, false)
        dialog.setContentView(view)
        view.findViewById<AppCompatButton>(R.id.buttonSubmitForgot).setOnClickListener {
            try {
                validatorBase
                    .submit(view.findViewById<AppCompatEditText>(R.id.editTextEmail))
                    .checkEmpty()
                    .errorMessage(getString(R.string.val_please_email))
                    .checkValidEmail()
                    .errorMessage(getString(R.string.val_please_valid_email))
                    .check();
                dialog.hide()
                loginViewModel.forgotPassword(
                    view.findViewById<AppCompatEditText>(R.id.editTextEmail)
                        .text.toString()
                )
            } catch (e: ApplicationException) {
                showToast(e.message)
            }

        }
        dialog.show()
    }

    /**
     * isCancelable decides whether back presses and outside taps can close the dialog without
     * either button firing.
     */
    fun showDialogTwoAction(
        message: String,
        posText: String,
        nagText: String,
        isCancelable: Boolean,
        callBack: CallBackDialog
    ) {
        val dialog = Dialog(activity!!)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.common_dialog_two_action, null, false)
        dialog.setContentView(view)
        // When false, the user can only leave through one of the two buttons, each of which
        // reaches the callback.
        dialog.setCancelable(isCancelable)
        view.findViewById<AppCompatTextView>(R.id.textViewTitle).text = message
        view.findViewById<AppCompatButton>(R.id.buttonYes).text = posText
        view.findViewById<AppCompatButton>(R.id.buttonNo).text = nagText

        // Each listener gets the dialog and the callback, so it can close the dialog and report
        // the choice.
        view.findViewById<AppCompatButton>(R.id.buttonYes)
            .setOnClickListener(DialogYesClickListener(dialog, callBack))
        view.findViewById<AppCompatButton>(R.id.buttonNo)
            .setOnClickListener(DialogNoClickListener(dialog, callBack))
        dialog.show()
    }

    private fun showToast(message: String?) {
        // Throws if called while detached.
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * A post whose isOwn is "1" shows the owner's options, edit privacy and delete; any other
     * value shows block and report.
     */
    fun showPostMore(
        post: Post,
        homePostModel: HomePostModel
    ) {
        val dialog = Dialog(activity!!)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.home_dialog_block_report, null, false)
        dialog.setContentView(view)
        if(post.isOwn=="1")
        {
            view.findViewById<LinearLayout>(R.id.linerLayoutReport).visibility=View.GONE
            view.findViewById<LinearLayout>(R.id.linerLayoutOwn).visibility=View.VISIBLE
        }else{
            view.findViewById<LinearLayout>(R.id.linerLayoutReport).visibility=View.VISIBLE
            view.findViewById<LinearLayout>(R.id.linerLayoutOwn).visibility=View.GONE
        }
        view.findViewById<AppCompatTextView>(R.id.textViewBlock).setOnClickListener {
            // Every option dismisses this dialog before starting its own action, so only one
            // dialog is on screen at a time.
            dialog.dismiss()
            homePostModel.callWsBlockUser(ApiRequest().apply {
                // Both ids come from the session user and are forced non-null, so this throws if
                // there is no logged-in user.
                blockFrom = sessionBase.user!!.id!!
                blockTo = post.userId
            })
        }
        view.findViewById<AppCompatTextView>(R.id.textViewReport).setOnClickListener {
            dialog.dismiss()
            showReportReson(post, homePostModel)
        }

        view.findViewById<AppCompatTextView>(R.id.textViewEditPostPrivacy).setOnClickListener {
            dialog.dismiss()
            showEditPostVisibility(post, homePostModel)
        }

        // The delete listener gets the dialog, the post and the model, so it can close the dialog
        // and ask the model to delete the post.
        view.findViewById<AppCompatTextView>(R.id.textViewDeletePost).setOnClickListener(
            DeletePostClickListener(
                dialog,
                post,
                homePostModel
            )
        )

        dialog.show()

    }

    fun showEditPostVisibility(
        post: Post,
        homePostModel: HomePostModel
    ) {
        // Offers the entries of the postType array; the chosen item is handled by
        // EditPostVisibilityListener with this post and model.
        BottomSheet.showBottomSheetDialog(
            activity!!,
            resources.getStringArray(R.array.postType).toList(),
            getString(R.string.label_select_new_visibility),
            EditPostVisibilityListener(post, homePostModel)
        )
    }

    fun showReportReson(
        post: Post,
        homePostModel: HomePostModel
    ) {
        // Offers the entries of the reportReason array. The tapped reason text is sent as the
        // report reason together with the post id, the reporter and the post's owner.
        BottomSheet.showBottomSheetDialog(
            activity!!, resources.getStringArray(R.array.reportReason).toList(),
            getString(R.string.label_why_are_you_reporiting_this), object : BottomSheetAdapter.ItemListener {
                override fun onItemClick(item: String, position: Int) {
                    homePostModel.callWsRepostPost(
                        ApiRequest().apply {
                            postId = post.id
                            reason = item
                            reportFrom = sessionBase.user!!.id!!
                            reportTo = post.userId
                        }
                    )
                }
            }
        )
    }

    /**
     * A focusable popup anchored below viewBottom and listing the strings. The adapter is given
     * the window, so it can act on it when an item is picked.
     */
    fun showDropDowonSingalSelect(
        viewBottom: View,
        list: List<String>,
        listner: PopupAdapter.ItemListener
    ) {

        val customPopupLayout = PopupWindow(
            viewBottom,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Inflate the custom popup layout
        val inflater: LayoutInflater = LayoutInflater.from(activity!!)
        // Inflate the custom layout/view
        val customView = inflater.inflate(R.layout.popup_layout, null, false)

        customView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
            adapter = PopupAdapter(list, listner, customPopupLayout)
        }


        // Set the custom layout as popup window content
        customPopupLayout.contentView = customView


        // Dismiss on a touch outside of the popup window

        customPopupLayout.isOutsideTouchable = true


        customPopupLayout.showAsDropDown(viewBottom)


    }

    /**
     * An empty infoText leaves whatever text the popup_layout_info layout already has.
     */
    fun showDropDowonInfo(viewBottom: View, infoText: String = "") {
        // Initialize a new instance of popup window
        val customPopupLayout = PopupWindow(
            viewBottom,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Inflate the custom popup layout
        val inflater: LayoutInflater = LayoutInflater.from(activity!!)
        // Inflate the custom layout/view
        val customView = inflater.inflate(R.layout.popup_layout_info, null, false)

        if (infoText.length > 0) {
            customView.findViewById<AppCompatTextView>(R.id.textInfo).text = infoText
        }

        // Set the custom layout as popup window content
        customPopupLayout.contentView = customView

        // Dismiss on a touch outside of the popup window


        customPopupLayout.isOutsideTouchable = true


        customPopupLayout.showAsDropDown(viewBottom)

    }

    /**
     * Differs from showDropDowonInfo only in always writing infoText, so the empty default clears
     * the layout's text.
     */
    fun showDropDowonInfoText(viewBottom: View, infoText: String = "") {
        // Initialize a new instance of popup window
        val customPopupLayout = PopupWindow(
            viewBottom,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Inflate the custom popup layout
        val inflater: LayoutInflater = LayoutInflater.from(activity!!)
        // Inflate the custom layout/view
        val customView = inflater.inflate(R.layout.popup_layout_info, null, false)

        customView.findViewById<AppCompatTextView>(R.id.textInfo).text = infoText


        // Set the custom layout as popup window content
        customPopupLayout.contentView = customView

        // Dismiss on a touch outside of the popup window


        customPopupLayout.isOutsideTouchable = true


        customPopupLayout.showAsDropDown(viewBottom)

    }

    val systemVersion: String
        get() {
            return Build.VERSION.RELEASE
        }

    val deviceModel: String
        get() {
            return Build.MODEL
        }

    /**
     * Scans the network interfaces for the first one named wlan0, ignoring case. Its hardware
     * address bytes are written as two-digit uppercase hex joined by colons; for example, bytes
     * 0x0A and 0x1B give "0A:1B".
     */
    val deivceMacAddress: String
        get() {
            try {
                val all: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                for (nif: NetworkInterface in all) {
                    if (!nif.getName().equals("wlan0", ignoreCase = true)) continue
                    val macBytes = nif.hardwareAddress
                    // An interface with no readable hardware address gives an empty string.
                    if (macBytes == null) {
                        return ""
                    }
                    val res1: StringBuilder = java.lang.StringBuilder()
                    for (b: Byte in macBytes) {
                        res1.append(String.format("%02X:", b))
                    }
                    // Drops the trailing colon left by the loop; an empty byte array gives an
                    // empty string.
                    if (res1.length > 0) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            } catch (ex: Exception) {
            }
            // Returned when no interface matches or when listing the interfaces throws.
            return "02:00:00:00:00:00"
        }


    fun showLoder() {
    }

    fun hideLoder() {
    }


    /**
     * Shows the prompt only once per key. The flag is saved before showing, so even a prompt
     * dismissed without interaction will not come back.
     */
    fun showShowCaseView(
        key: String,
        view: View,
        title: String,
        callBack: CallBackShowCase,
        message: String = ""
    ) {
        if (appPreferences.getBoolean(key).not()) {
            // Clearing and then requesting focus moves focus onto the target view before the
            // prompt is drawn.
            view.clearFocus()
            view.requestFocus()
            appPreferences.putBoolean(key, true)
            MaterialTapTargetPrompt.Builder(this)
                .setTarget(view)
                .setBackgroundColour(resources.getColor(R.color.colorPrimaryLightTran))
                .setPrimaryText(
                    title
                )
                .setPrimaryTextSize(R.dimen.sp_14)
                .setPrimaryTextTypeface(
                    ResourcesCompat.getFont(
                        activity!!,
                        R.font.googlesans_medium
                    )
                )
                .setSecondaryText(message)
                .setSecondaryTextSize(R.dimen.sp_10)
                .setSecondaryTextTypeface(
                    ResourcesCompat.getFont(
                        activity!!,
                        R.font.googledans_regular
                    )
                )
                .setPromptStateChangeListener(ShowCasePromptListener(callBack))
                .show()

        }
    }


    /**
     * Same once-per-key logic as showShowCaseView; only the state listener passed to the prompt
     * differs.
     */
    fun showShowCaseViewEye(
        key: String,
        view: View,
        title: String,
        callBack: CallBackShowCase,
        message: String = ""
    ) {
        if (appPreferences.getBoolean(key).not()) {
            view.clearFocus()
            view.requestFocus()
            appPreferences.putBoolean(key, true)
            MaterialTapTargetPrompt.Builder(this)
                .setTarget(view)
                .setBackgroundColour(resources.getColor(R.color.colorPrimaryLightTran))
                .setPrimaryText(
                    title
                )
                .setPrimaryTextSize(R.dimen.sp_14)
                .setPrimaryTextTypeface(
                    ResourcesCompat.getFont(
                        activity!!,
                        R.font.googlesans_medium
                    )
                )
                .setSecondaryText(message)
                .setSecondaryTextSize(R.dimen.sp_10)
                .setSecondaryTextTypeface(
                    ResourcesCompat.getFont(
                        activity!!,
                        R.font.googledans_regular
                    )
                )
                .setPromptStateChangeListener(ShowCaseEyePromptListener(callBack))
                .show()

        }
    }


    /**
     * Once-per-key like showShowCaseView, with a larger focal radius taken from dp_60 and its own
     * state listener.
     */
    fun showShowCaseViewAllSetReadyFreez(
        key: String,
        view: View,
        title: String,
        callBack: CallBackShowCase,
        message: String = ""
    ) {


        if (appPreferences.getBoolean(key).not()) {
            view.clearFocus()
            view.requestFocus()
            appPreferences.putBoolean(key, true)

            (MaterialTapTargetPrompt.Builder(this)
                .setTarget(view).setFocalRadius(R.dimen.dp_60)
                .setBackgroundColour(resources.getColor(R.color.colorPrimaryLightTran))
                .setPrimaryText(
                    title
                ) as MaterialTapTargetPrompt.Builder)
                .setPrimaryTextSize(R.dimen.sp_14)
                .setPrimaryTextTypeface(
                    ResourcesCompat.getFont(
                        activity!!,
                        R.font.googlesans_medium
                    )
                )
                .setSecondaryText(message)
                .setSecondaryTextSize(R.dimen.sp_10)
                .setSecondaryTextTypeface(
                    ResourcesCompat.getFont(
                        activity!!,
                        R.font.googledans_regular
                    )
                )
                .setPromptStateChangeListener(ShowCaseAllSetPromptListener(callBack))
                .show()
        }
    }


    /**
     * Has no preference check, so it shows the prompt on every call and never reads key.
     */
    fun showShowCaseViewAllSetReadyFreez2(
        key: String,
        view: View,
        title: String,
        callBack: CallBackShowCase,
        message: String = ""
    ) {


        (MaterialTapTargetPrompt.Builder(this)
            .setTarget(view).setFocalRadius(R.dimen.dp_60)
            .setBackgroundColour(resources.getColor(R.color.colorPrimaryLightTran))
            .setPrimaryText(
                title
            ) as MaterialTapTargetPrompt.Builder)
            .setPrimaryTextSize(R.dimen.sp_14)
            .setPrimaryTextTypeface(
                ResourcesCompat.getFont(
                    activity!!,
                    R.font.googlesans_medium
                )
            )
            .setSecondaryText(message)
            .setSecondaryTextSize(R.dimen.sp_10)
            .setSecondaryTextTypeface(
                ResourcesCompat.getFont(
                    activity!!,
                    R.font.googledans_regular
                )
            )
            .setPromptStateChangeListener(ShowCaseAllSetFinishPromptListener(callBack))
            .show()
    }


    /**
     * Not recorded in preferences, so it shows on every call. A rectangle background and focal
     * frame the target view.
     */
    fun validationMessageHighlight(view: View, title: String, message: String) {
        view.clearFocus()
        view.requestFocus()
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(view)
            .setBackgroundColour(resources.getColor(R.color.colorPrimaryLightTran))
            .setPrimaryText(
                title
            )
            .setPrimaryTextSize(R.dimen.sp_14)
            .setPrimaryTextTypeface(
                ResourcesCompat.getFont(
                    activity!!,
                    R.font.googlesans_medium
                )
            )
            .setSecondaryText(message)
            .setSecondaryTextSize(R.dimen.sp_10)
            .setSecondaryTextTypeface(
                ResourcesCompat.getFont(
                    activity!!,
                    R.font.googledans_regular
                )
            )
            .setPromptBackground(RectanglePromptBackground())
            .setPromptFocal(RectanglePromptFocal())
            .show()
    }

    /**
     * Built with the same settings as validationMessageHighlight.
     */
    fun validationMessageHighlightTrans(view: View, title: String, message: String) {
        view.clearFocus()
        view.requestFocus()
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(view)
            .setBackgroundColour(resources.getColor(R.color.colorPrimaryLightTran))
            .setPrimaryText(
                title
            )
            .setPrimaryTextSize(R.dimen.sp_14)
            .setPrimaryTextTypeface(
                ResourcesCompat.getFont(
                    activity!!,
                    R.font.googlesans_medium
                )
            )
            .setSecondaryText(message)
            .setSecondaryTextSize(R.dimen.sp_10)
            .setSecondaryTextTypeface(
                ResourcesCompat.getFont(
                    activity!!,
                    R.font.googledans_regular
                )
            )
            .setPromptBackground(RectanglePromptBackground())
            .setPromptFocal(RectanglePromptFocal())
            .show()
    }


    /**
     * Writes the percentage text into the after layout and renders it to a drawable through
     * createDrawableFromView.
     */
    fun getAfterRealityView(per: String, drawable: Int): Drawable {
        val view = layoutInflater.inflate(R.layout.layout_common_after_reality, null, false)
        view.findViewById<AppCompatTextView>(R.id.textViewAfterPer).text = per
        return createDrawableFromView(view)
    }

    /**
     * Same as getAfterRealityView but uses the before layout and its own text view.
     */
    fun getBeforeRealityView(per: String, drawable: Int): Drawable {
        val view = layoutInflater.inflate(R.layout.layout_common_before_reality, null, false)
        view.findViewById<AppCompatTextView>(R.id.textViewBeforePer).text = per
        return createDrawableFromView(view)
    }

    /**
     * Lays the detached view out at screen size and draws it into an ARGB_8888 bitmap of its
     * measured size. The context must be an Activity, or the cast throws. A measured width or
     * height of 0 makes createBitmap throw.
     */
    fun createDrawableFromView(view: View): Drawable {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.buildDrawingCache()
        val bitmap: Bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        // Drawing after measure and layout is required, because an unmeasured view has no size to
        // draw into.
        view.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    /**
     * Turns S3 transfer events into CallBackImageUpload calls. COMPLETED passes the file name to
     * onSuccess, FAILED sends a fixed message, other states are ignored, and an exception sends
     * its localized message or the same fixed text.
     */
    private class UploadTransferListener(
        val callBackImageUpload: CallBackImageUpload,
        private val fileName: String
    ) : TransferListener {
        override fun onStateChanged(id: Int, state: TransferState) {
            if (state == TransferState.COMPLETED) {
                callBackImageUpload.onSuccess(fileName)
            } else if (state == TransferState.FAILED) {
                callBackImageUpload.onError("Failed to upload image.")
            }
        }

        override fun onProgressChanged(
            id: Int,
            bytesCurrent: Long,
            bytesTotal: Long
        ) {
        }

        override fun onError(id: Int, ex: Exception) {
            callBackImageUpload.onError(
                ex.localizedMessage ?: "Failed to upload image."
            )
        }
    }

    /**
     * In TransferUtility.upload(bucket, key, file, acl), objectKey is the bucket argument and
     * fileName the object key. The object is uploaded public-read. If setup throws, the error is
     * only printed and the callback is never called.
     */
    fun uploadsImage(
        objectKey: String,
        fileName: String,
        originalFile: File,
        callBackImageUpload: CallBackImageUpload
    ) {
        try {
            transferUtility = Util.getTransferUtility(activity)
            val observer = transferUtility.upload(
                objectKey,
                fileName,
                originalFile, CannedAccessControlList.PublicRead
            )

            // The listener is attached right after the upload is queued, and it reports the
            // fileName given here on success.
            observer.setTransferListener(
                UploadTransferListener(
                    callBackImageUpload,
                    fileName
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun triggerLocation(locationListener: LocationManager.LocationListener?) {
        locationManager.triggerLocation(locationListener)
    }

    /**
     * An empty path fails at once through onError. Otherwise only the file's last path segment
     * becomes the key; for example, /sdcard/Pictures/a.jpg is uploaded as a.jpg with objectKey
     * gallarex/profile_images.
     */
    fun uploadImage(fileName: String, callBackImageUpload: CallBackImageUpload) {
        if (fileName.isEmpty()) {
            callBackImageUpload.onError("File name is empty")
            return
        } else {
            val originalFile = File(fileName)
            val objectKey = "gallarex/profile_images"
            uploadsImage(objectKey, originalFile.name, originalFile, callBackImageUpload)

        }
    }


    /**
     * On API 23 and above, both storage read and write must be granted. If not, it asks for
     * Common.PERMISSIONS_GALLERY and returns false, and the answer arrives in
     * onRequestPermissionsResult under REQUEST_GALLERY_PERMISSION. Below API 23 it is always true.
     */
    fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                requestPermissions(
                    Common.PERMISSIONS_GALLERY,
                    Common.REQUEST_GALLERY_PERMISSION
                )
                false
            }
        } else {
            true
        }
    }


    // Places the bitmap centered on a white canvas with the share logo below it
    fun overlay(bmp1: Bitmap): Bitmap {
        val bmp2 = BitmapFactory.decodeResource(activity!!.resources, R.drawable.ic_gallarex_share)
        // The canvas is the image plus dp_40 wide and the image plus logo height plus dp_52 tall.
        // For example, a 1000 × 800 image, a 200 px logo, dp_40 at 120 px and dp_52 at 156 px give
        // a 1120 × 1156 canvas with the image drawn at x 60, y 178.
        val bmOverlay: Bitmap = Bitmap.createBitmap(
            bmp1.width + activity!!.resources.getDimensionPixelSize(R.dimen.dp_40),
            bmp1.height + bmp2.height + activity!!.resources.getDimensionPixelSize(R.dimen.dp_52),
            bmp1.config
        )
        val canvas = Canvas(bmOverlay)
        // White is filled first, so the margins around the image and the logo are white.
        canvas.drawColor(resources.getColor(R.color.white))
        canvas.drawBitmap(
            bmp1,
            ((bmOverlay.width - bmp1.width) / 2).toFloat(),
            ((bmOverlay.height - bmp1.height) / 2).toFloat(),
            null
        )
        // The logo's right edge sits dp_20 past the image's width, and its top sits dp_35 below
        // the image's height.
        canvas.drawBitmap(
            bmp2,
            (bmp1.width + activity!!.resources.getDimensionPixelSize(R.dimen.dp_20) - bmp2.width).toFloat(),
            (bmp1.height + activity!!.resources.getDimensionPixelSize(R.dimen.dp_35)).toFloat(),
            null
        )
        return bmOverlay
    }

    fun shareImage(filePath: String, text: String) {
        // The file is wrapped in a content URI from the com.gallarex.provider FileProvider, so the
        // receiving app can read it; the path must lie under a location that provider exposes.
        val icon =
            FileProvider.getUriForFile(context!!, "com.gallarex.provider", File(filePath))
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, icon)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A chooser is always shown, so the user picks the target app each time.
        startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
    }

    fun shareInviteIntent(
        sortLink: String
    ) {

        // The link is appended to a fixed invitation sentence that includes the app name.
        val shareBody = "Hey, I just found ${getString(R.string.app_name)} app, Try it now! ${sortLink}"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(
                R.string.app_name
            )
        )
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(
            Intent.createChooser(
                sharingIntent,
                resources.getString(
                    R.string.app_name
                )
            )
        )
    }

    fun openOtherUserProfile(userID: String, name: String) {
        // Forced non-null session user and id; this throws when nobody is logged in. The user's
        // own id opens the edit profile screen instead of the other-user screen.
        if (sessionBase.user!!.id!! != userID) {
            navigator.loadActivity(
                IsolatedProfileActivity::class.java,
                OtherProfileFragment::class.java
            ).addBundle(
                Bundle().apply {
                    // A Friend carrying only the id and the name is passed under "friendData".
                    putSerializable(
                        "friendData",
                        Friend().apply {
                            id = userID
                            this.name = name
                        }
                    )
                }
            ).start()
        } else {
            navigator.loadActivity(
                IsolatedProfileActivity::class.java,
                EditProfileFragment::class.java
            ).start()
        }
    }

    fun openAllListing(post: Post, option: String) {
        val bundle = Bundle()
        // The receiving screen reads the post id under "postID" and the chosen option under
        // "selectOption".
        bundle.putSerializable("postID", post.id)
        bundle.putString("selectOption", option)
        navigator.loadActivity(
            IsolatedProfileActivity::class.java,
            PostListingPagerFragment::class.java
        ).addBundle(
            bundle
        ).start()
    }

    fun openLocationMap(post: Post) {
        // Does nothing when the post has no location text.
        if (post.postLocation.location != null) {
            // A geo URI with a 0,0 centre and the location as a URL-encoded query; for example,
            // "Main St" becomes q=Main%20St.
            val mapUri = Uri.parse("geo:0,0?q=" + Uri.encode(post.postLocation.location))

            val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
            // Restricts the intent to the Google Maps app package.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        }
    }

    private fun offlineOnline() {

        // Sends the session's userId on every tick of the runnable, and each result goes to
        // OfflineOnlineCallback.
        userRepositoryOfflineOnline
            .makeOnlineOffline(ApiRequest().also {
                it.userId = sessionBase.userId
            })
            .subscribe(OfflineOnlineCallback)

    }

    /**
     * onClosePrompat forwards to onDismiss, which does nothing by default, so an implementer that
     * overrides only onDismiss handles both events.
     */
    interface CallBackShowCase {
        fun onClosePrompat() = onDismiss()
        fun onDismiss() {}
    }


}
