/*
 * Shows one image item on a page of the selection pager, loading the compressed file of the item
 * that the parent assigned.
 */
package com.gallarex.ui.imagePicker.fragment

import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView

import com.gallarex.R
import com.gallarex.di.component.FragmentComponent
import com.gallarex.extension.loadUrl
import com.gallarex.ui.base.BaseFragment
import com.gallarex.ui.imagePicker.pojo.ImageAndVideoSelect

class ImageCutterFragment : BaseFragment() {
    /**
     * Set by the parent before the page is shown; when it is null, nothing is loaded.
     */
    var path: ImageAndVideoSelect? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createLayout(): Int {
        return R.layout.image_cutter_fragment
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun bindData() {
        if (path != null) {
            requireView().findViewById<AppCompatImageView>(R.id.imageView)
                .loadUrl(path!!.compressFile!!)
        }
    }

    /**
     * Reloads the image after the parent has replaced the item's compressed file with a cropped
     * one.
     */
    fun updatUI() {
        if (path != null) {
            requireView().findViewById<AppCompatImageView>(R.id.imageView)
                .loadUrl(path!!.compressFile!!)
        }
    }
}
