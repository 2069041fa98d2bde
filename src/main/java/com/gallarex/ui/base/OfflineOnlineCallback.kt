/*
 * Stateless BiConsumer singleton whose accept ignores both the response and the throwable and does
 * nothing.
 */
package com.gallarex.ui.base

import com.gallarex.data.pojo.DataWrapper

import io.reactivex.functions.BiConsumer

internal object OfflineOnlineCallback : BiConsumer<DataWrapper<Any>, Throwable> {
    override fun accept(
        response: DataWrapper<Any>?,
        throwable: Throwable?
    ) {
    }
}
