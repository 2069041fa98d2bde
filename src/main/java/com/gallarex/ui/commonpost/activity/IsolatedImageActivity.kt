/*
 * Full-screen viewer for a single image, whose URL arrives in the IMAGE_VIDEO_URL intent extra and
 * is loaded into the layout's image view.
 */
package com.gallarex.ui.commonpost.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.extension.loadUrl
import com.gallarex.ui.base.BaseActivity

class IsolatedImageActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_isolated_image

    override fun findFragmentPlaceHolder() = 0

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so loadUrl always receives a non-null value.
        findViewById<AppCompatImageView>(R.id.imageViewFull).loadUrl(intent.getStringExtra(IMAGE_VIDEO_URL) ?: "")
    }

    companion object {
        const val IMAGE_VIDEO_URL = "image_video_url"
    }
}
