/*
 * Turns a Single of server ResponseBody into a Single of DataWrapper that never emits an error.
 * Transport failures and some server response codes are both carried as a throwable inside the
 * wrapper. Repository implementations pass each service call through execute, either directly or
 * through the extension form.
 */
package com.gallarex.data.datasource

import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.ResponseBody
import com.gallarex.exception.NoDataException
import com.gallarex.exception.OtpVerificationException
import com.gallarex.exception.ServerException

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class BaseDataSource {
    /**
     * The JvmName gives the extension its own JVM name, so it does not clash with the member
     * execute, which has the same parameter shape once the receiver becomes the first parameter.
     */
    @JvmName("executeSingle")
    fun <T> Single<ResponseBody<T>>.execute() = execute(this)

    /**
     * The call is subscribed on the io scheduler. onErrorReturn turns any upstream error into a
     * wrapper that holds only a throwable, and the last map leaves that wrapper unchanged because
     * its responseBody is null.
     */
    fun <T> execute(observable: Single<ResponseBody<T>>): Single<DataWrapper<T>> {
        return observable.subscribeOn(Schedulers.io())
            .map { DataWrapper(responseBody = it) }
            .onErrorReturn { DataWrapper(throwable = it) }
            .map { wrapper ->
                wrapper.responseBody?.let {
                    // For example, code 2 gives a wrapper holding both the body and a
                    // NoDataException with the server message and code. Codes other than 0, 2, 3,
                    // 4 and 11 pass through with no throwable.
                    when (it.responseCode) {

                        0, 3, 11 -> DataWrapper<T>(
                            responseBody = it, throwable = ServerException(
                                message = it.message, code = it.responseCode
                            )
                        )
                        2 -> DataWrapper<T>(
                            responseBody = it, throwable = NoDataException(
                                message = it.message, code = it.responseCode
                            )
                        )
                        4 -> DataWrapper<T>(
                            responseBody = it, throwable = OtpVerificationException(
                                message = it.message, code = it.responseCode
                            )
                        )

                        else -> wrapper
                    }
                } ?: wrapper
            }
    }
}
