/*
 * Holds an optional ResponseBody and an optional Throwable, both null by default.
 */
package com.gallarex.data.pojo

data class DataWrapper<T>(
    val responseBody: ResponseBody<T>? = null,
    val throwable: Throwable? = null
)
