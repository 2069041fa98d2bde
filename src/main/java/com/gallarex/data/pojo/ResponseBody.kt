/*
 * Wraps any response payload with a code and message; data may be null.
 */
package com.gallarex.data.pojo

import com.google.gson.annotations.SerializedName

data class ResponseBody<out T>(
    @SerializedName("code")
    val responseCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: T?
)
