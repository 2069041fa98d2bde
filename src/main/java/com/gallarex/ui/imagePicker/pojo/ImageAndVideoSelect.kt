/*
 * Mutable record of one media item with its file and URL, an optional compressed copy, and integer
 * start and end times.
 */
package com.gallarex.ui.imagePicker.pojo

import java.io.File

class ImageAndVideoSelect {
    var isVideo = false
    var fileUrl = ""
    var filePath: File? = null
    var compressfileUrl: String? = null
    var compressFile: File? = null
    var startTime = 0
    var endTime = 0
}
