/*
 * Reads the saved post visibility from the fragment's preferences and falls back to "public" when
 * nothing is stored.
 */
package com.gallarex.extension

import com.gallarex.core.Common
import com.gallarex.ui.base.BaseFragment

fun BaseFragment.getDefaultPrivacy(): String {
    var postType = appPreferences.getString(Common.POST_VISIBILITY)
    if (postType.isEmpty())
        postType = "public"
    return postType
}
