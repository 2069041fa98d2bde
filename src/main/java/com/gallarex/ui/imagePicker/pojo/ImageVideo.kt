/*
 * Media entry with URLs, file and video flags and string dimensions, passable as a Parcelable
 * through @Parcelize or as a Serializable.
 */
package com.gallarex.ui.imagePicker.pojo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
class ImageVideo(
    var fileUrl: String? = null,
    var thumUrl: String? = null,
    var isFile: Boolean = false,
    var isVideo: Boolean = false,
    var height: String? = null,
    var width: String? = null
) : Parcelable, Serializable
