/*
 * Serves ViewPager pages from a prebuilt fragment list, one page per entry in fileList.
 */
package com.gallarex.ui.imagePicker.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.gallarex.ui.imagePicker.pojo.ImageAndVideoSelect

class VideoImagePagerAdapter(
    var fm: FragmentManager, var fileList: ArrayList<ImageAndVideoSelect>,
    var fragments: ArrayList<Fragment>, var context: Context,
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]

    }

    /**
     * The count comes from fileList, so fragments must have at least as many entries, or getItem
     * throws.
     */
    override fun getCount(): Int {
        return fileList.size

    }

}
