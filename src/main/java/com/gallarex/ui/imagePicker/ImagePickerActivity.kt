/*
 * Opens the system content picker for images, or for images and videos, and passes the chosen
 * files on as local paths. onCreate launches the picker once, sized by the SELECTION_COUNT extra.
 * onActivityResult turns the returned URIs into paths, capped at that count, and either closes the
 * activity or shows ImageAndVideoSelectionFragment with them.
 */
package com.gallarex.ui.imagePicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.imagePicker.fragment.ImageAndVideoSelectionFragment
import com.gallarex.util.FileUtils

class ImagePickerActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_main

    override fun findFragmentPlaceHolder() = R.id.placeHolder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        showToolbar(false)
        // Only on first creation, so recreating the activity, for example on rotation, does not
        // open the picker a second time.
        if (savedInstanceState == null) {
            // Multiple selection is offered only when SELECTION_COUNT is above 1. A missing extra
            // counts as 1.
            val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(SELECTION_COUNT, 1) > 1)
            if (intent.getStringExtra(ISTYPE) == "IV")
                pick.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            startActivityForResult(pick, REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are left to super.
        if (requestCode != REQUEST_CODE) return
        val clipData = data?.clipData
        // Several picks arrive in clipData and a single pick in data. A cancelled result with null
        // data yields an empty list.
        val uris = if (clipData != null) (0 until clipData.itemCount).map { clipData.getItemAt(it).uri } else listOfNotNull(data?.data)
        // Keeps the first SELECTION_COUNT URIs, so a limit of 3 with 5 picked keeps 3. URIs for
        // which FileUtils.getPath returns null are dropped.
        val paths = uris.take(intent.getIntExtra(SELECTION_COUNT, 1)).mapNotNull { FileUtils.getPath(this, it) }
        // Closes the activity when the picker was cancelled or no URI became a path. Otherwise the
        // paths become the fragment's filePaths.
        if (resultCode != Activity.RESULT_OK || paths.isEmpty()) finish()
        else load(ImageAndVideoSelectionFragment::class.java).hasData { it.filePaths = ArrayList(paths) }.replace(false)
    }

    companion object {
        /**
         * Ties the launch in onCreate to the check in onActivityResult.
         */
        const val REQUEST_CODE = 501
        const val RESULT_CODE = 502
        const val SELECTION_COUNT = "selection_count"
        const val ISTYPE = "is_type"
        const val IMAGE_DATA = "image_data"
    }
}
