/*
 * Carries a DataWrapper that holds either a throwable or a response body, and unwraps it for
 * observers. Each observe overload sends the throwable to the error path and otherwise passes a
 * non-null body to onChange. When the wrapper has both, only the error path runs, and a wrapper
 * with neither is ignored. The fragment overloads forward errors to the fragment's own onError
 * unless the callback declines, while the activity overload leaves error handling entirely to its
 * callback.
 */
package com.gallarex.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gallarex.data.pojo.DataWrapper
import com.gallarex.data.pojo.ResponseBody

class APILiveData<T> : MutableLiveData<DataWrapper<T>>() {

    fun observe(
            owner: BaseFragment,
            onChange: ((ResponseBody<T>) -> Unit),
            onError: ((Throwable) -> Boolean) = { true }
    ) {
        super.observe(owner, Observer {
            if (it?.throwable != null) {
                // Returning false from onError keeps the fragment's onError from running; the
                // default lambda returns true, so every error is forwarded.
                if (onError.invoke(it.throwable))
                    owner.onError(it.throwable)
            } else if (it?.responseBody != null)
                onChange(it.responseBody)

        })
    }

    fun observeOwner(
            owner: BaseFragment,
            onChange: ((ResponseBody<T>) -> Unit),
            onError: ((Throwable) -> Boolean) = { true }
    ) {
        // This is tied to the fragment's view lifecycle rather than the fragment itself, so the
        // observer is removed when the view is destroyed.
        super.observe(owner.viewLifecycleOwner, Observer {
            if (it?.throwable != null) {
                if (onError.invoke(it.throwable))
                    owner.onError(it.throwable)
            } else if (it?.responseBody != null)
                onChange(it.responseBody)
        })
    }

    fun observe(
            owner: BaseActivity,
            onChange: ((ResponseBody<T>) -> Unit),
            onError: ((Throwable) -> Unit) = { _ -> }
    ) {
        super.observe(owner, Observer {
            if (it?.throwable != null)
                onError(it.throwable)
            else if (it?.responseBody != null)
                onChange(it.responseBody)
        })
    }
}
