/*
 * Inflates the video_trimmer_fragment layout and registers itself with the FragmentComponent.
 * bindData is empty, so this class attaches no content or listeners to the layout.
 */
package com.gallarex.ui.imagePicker.fragment

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.ui.base.BaseFragment

class VideoCutterFragment : BaseFragment() {

    override fun createLayout(): Int = R.layout.video_trimmer_fragment

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
    }
}
