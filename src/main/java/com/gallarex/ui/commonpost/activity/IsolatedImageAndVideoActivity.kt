/*
 * Swipeable full-screen viewer for images and videos. onCreate turns the intent extras into a list
 * of (url, isVideo) pairs. An inline PagerAdapter then builds either a VideoView or an image view
 * for each page as it is needed. Callers pass either a whole ImageVideo list with IS_SCROLL and a
 * start position, or a single URL with its IS_VIDEO flag.
 */
package com.gallarex.ui.commonpost.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gallarex.R
import com.gallarex.di.component.ActivityComponent
import com.gallarex.extension.loadUrl
import com.gallarex.ui.base.BaseActivity
import com.gallarex.ui.imagePicker.pojo.ImageVideo

class IsolatedImageAndVideoActivity : BaseActivity() {

    override fun findContentView() = R.layout.activity_isolated_image_video

    override fun findFragmentPlaceHolder() = 0

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is used only when IS_SCROLL is true and the list extra is present. Otherwise
        // the pager gets exactly one page built from IMAGE_VIDEO_URL and IS_VIDEO, so the page
        // count is never zero.
        val list = intent.getSerializableExtra(IMAGE_VIDEO_LIST) as ArrayList<ImageVideo>?
        val media = if (intent.getBooleanExtra(IS_SCROLL, false) && list != null) list.map { it.fileUrl to it.isVideo }
        else listOf(intent.getStringExtra(IMAGE_VIDEO_URL) to intent.getBooleanExtra(IS_VIDEO, false))
        val viewPager = findViewById<ViewPager>(R.id.viewPagerMedia)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = media.size

            // Each page is keyed by its own view, because instantiateItem returns the very view it
            // added to the container.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val (url, isVideo) = media[position]
                val view = if (isVideo) VideoView(container.context).apply {
                    setMediaController(MediaController(container.context))
                    // ViewPager also builds neighbouring pages ahead of time, so a video starts
                    // playing only if its page is the one showing when preparation finishes.
                    setOnPreparedListener { if (viewPager.currentItem == position) start() }
                    setVideoURI(Uri.parse(url))
                } else AppCompatImageView(container.context).apply { loadUrl(url ?: "") }
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Set after the adapter so the pager can open directly on the chosen entry. For example,
        // position 2 of a five-item list opens the third item.
        viewPager.currentItem = intent.getIntExtra(IMAGE_VIDEO_POSITION, 0)
    }

    companion object {
        const val IMAGE_VIDEO_URL = "image_video_url"
        const val IS_VIDEO = "is_video"
        const val IMAGE_VIDEO_LIST = "image_video_list"
        const val IMAGE_VIDEO_POSITION = "image_video_position"
        const val IS_SCROLL = "is_scroll"
    }
}
