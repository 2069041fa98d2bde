/*
 * Describes one media item nested in a request's media array, with width and height sent as
 * strings rather than numbers.
 */
package com.gallarex.data.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediaRequest {

    @SerializedName("media")
    @Expose
    var media: String? = null
    @SerializedName("media_type")
    @Expose
    var mediaType: String? = null
    @SerializedName("width")
    @Expose
    var width: String? = null
    @SerializedName("height")
    @Expose
    var height: String? = null
    @SerializedName("media_thumbs")
    @Expose
    var mediaThumbs: String? = null


}
