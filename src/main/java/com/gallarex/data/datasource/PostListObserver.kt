/*
 * Collects a Single's posts into a list owned by the caller, appending every emitted post on
 * success while ignoring subscription and errors.
 */
package com.gallarex.data.datasource

import com.gallarex.pojo.Post

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class PostListObserver(private val posts: ArrayList<Post>) : SingleObserver<List<Post>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(data: List<Post>) {
        posts.addAll(data)
    }

    override fun onError(e: Throwable) {

    }
}
