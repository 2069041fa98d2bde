/*
 * Tracks one upload by uniqId, holding its progress value, completion flag and progress text.
 */
package com.gallarex.pojo

class PostUpload {
    var uniqId: String = ""
    var progress: Int = 0
    var isComplte: Boolean = false
    var progressText: String = ""
}
