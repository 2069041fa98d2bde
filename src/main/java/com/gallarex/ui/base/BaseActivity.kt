/*
 * Provides the shared base for activities: it builds a Dagger activity component, injects the
 * subclass, inflates its layout and prepares a reusable alert dialog and a progress dialog. Back
 * presses, including the toolbar home button, go through the fragment currently in the subclass's
 * placeholder container, which can veto them. The toolbar helpers are thin wrappers over the
 * support action bar. Fragment and activity navigation is delegated to the injected factory and
 * starter.
 */
package com.gallarex.ui.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.gallarex.R
import com.gallarex.di.HasComponent
import com.gallarex.di.Injector
import com.gallarex.di.component.ActivityComponent
import com.gallarex.di.component.DaggerActivityComponent
import com.gallarex.ui.manager.ActivityBuilder
import com.gallarex.ui.manager.ActivityStarter
import com.gallarex.ui.manager.FragmentActionPerformer
import com.gallarex.ui.manager.FragmentNavigationFactory
import com.gallarex.ui.manager.Navigator
import com.gallarex.util.LocationManager
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasComponent<ActivityComponent>, HasToolbar, Navigator {
    /**
     * Created in onCreate with the app name as its title and an "ok" button that has no listener;
     * it is null before that.
     */
    internal var alertDialog: AlertDialog? = null
    private lateinit var activityComponent: ActivityComponent

    @Inject
    lateinit var navigationFactory: FragmentNavigationFactory
    @Inject
    lateinit var activityStarter: ActivityStarter
    @Inject
    lateinit var locationManager: LocationManager

    override fun getComponent(): ActivityComponent {
        return activityComponent
    }

    @LayoutRes
    abstract fun findContentView(): Int

    abstract fun findFragmentPlaceHolder(): Int

    abstract fun inject(activityComponent: ActivityComponent)


    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injection runs before super.onCreate, so the component and
        // the injected fields already exist when the rest of onCreate uses them, such as
        // locationManager below.
        activityComponent = DaggerActivityComponent
                .builder()
                .bindApplicationComponent(Injector.getApplicationComponent())
                .bindActivity(this)
                .build()
        inject(activityComponent)
        super.onCreate(savedInstanceState)
        setContentView(findContentView())
        setUpAlertDialog()

        // toggleLoader dereferences this with !!, so calling it before onCreate throws.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        locationManager.setActivity(this)

    }

    private fun setUpAlertDialog() {
        alertDialog = AlertDialog.Builder(this)
                .setPositiveButton("ok", null)
                .setTitle(R.string.app_name)
                .create()
    }

    fun <F : BaseFragment> getCurrentFragment(): F? {
        // A placeholder id of 0 means the subclass has no fragment container, and null is returned
        // without querying the fragment manager.
        val fragment = if (findFragmentPlaceHolder() == 0) null
        else supportFragmentManager.findFragmentById(findFragmentPlaceHolder()) as F
        return fragment
    }

    fun showErrorMessage(message: String?) {}

   fun showToast(message:String){
       Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

    /**
     * This is not open, so subclasses cannot override it and it always returns true.
     */
    protected fun shouldGoBack() = true

    override fun onBackPressed() {
        hideKeyboard()
        try {
            // A fragment whose onBackActionPerform returns false consumes the press. With no
            // fragment, or when the cast fails, the default back behaviour runs.
            getCurrentFragment<BaseFragment>()?.let { baseFragment ->
                if (baseFragment.onBackActionPerform() && shouldGoBack())
                    super.onBackPressed()
            } ?: run {
                super.onBackPressed()
            }
        } catch (e: TypeCastException) {
            super.onBackPressed()
        }

    }

    fun hideKeyboard() {
        currentFocus?.let {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager
                    .hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow is routed through onBackPressed, so the same fragment veto
        // applies to it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    override fun setHomeAsUpIndicator(@DrawableRes res: Int) {
        supportActionBar?.setHomeAsUpIndicator(res)
    }

    override fun showToolbar(b: Boolean) {
        if (b) supportActionBar?.show()
        else supportActionBar?.hide()
    }

    override fun setToolbarTitle(title: CharSequence) {
        supportActionBar?.setTitle(title)
    }

    override fun setToolbarTitle(@StringRes title: Int) {
        supportActionBar?.setTitle(title)
    }

    override fun showBackButton(b: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(b)
    }

    override fun setToolbarColor(@ColorRes color: Int) {
        TODO("Remove Comment")
    }

    override fun setToolbarElevation(isVisible: Boolean) {
        // The value 8 gives a shadow and 0 removes it; the action bar takes elevation in pixels.
        supportActionBar?.elevation = if (isVisible) 8.0f else 0.0f
    }

    fun showKeyboard() {
        currentFocus?.let {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun <T : BaseFragment> load(tClass: Class<T>): FragmentActionPerformer<T> {
        return navigationFactory.make(tClass)
    }

    override fun loadActivity(aClass: Class<out BaseActivity>) = activityStarter.make(aClass)

    override fun <T : BaseFragment> loadActivity(aClass: Class<out BaseActivity>, pageTClass: Class<T>): ActivityBuilder {
        // Sets the fragment class that the started activity's builder will load.
        return activityStarter.make(aClass).setPage(pageTClass)
    }

    override fun goBack() = onBackPressed()

    fun toggleLoader(show :Boolean){
        // The isShowing checks make repeated show or hide calls harmless.
        if (show){
            if (!progressDialog!!.isShowing){
                progressDialog!!.show()
            }
        }else{
            if (progressDialog!!.isShowing){
                progressDialog!!.dismiss()
            }
        }


    }

    companion object {
         /**
          * These are shared across all activities and start at 0.0. Nothing in this class assigns
          * them.
          */
         var latitude =0.0
         var longitude = 0.0



    }

    /**
     * Although it is declared last, this is assigned in onCreate before any loader call can
     * succeed.
     */
    internal var progressDialog: ProgressDialog? = null


}
