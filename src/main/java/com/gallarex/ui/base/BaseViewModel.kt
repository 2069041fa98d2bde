/*
 * Gives view models a shared CompositeDisposable that is disposed in onCleared, and a helper that
 * turns an RxJava Single result into a DataWrapper posted on an APILiveData. Each subscription
 * made through withLiveData registers its Disposable here, so clearing the view model cancels its
 * pending requests.
 */
package com.gallarex.ui.base

import androidx.lifecycle.ViewModel

import com.gallarex.data.pojo.DataWrapper

import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    protected fun <T : Any> withLiveData(liveData: APILiveData<T>): SingleObserver<DataWrapper<T>> {
        return object : SingleObserver<DataWrapper<T>> {
            override fun onSuccess(dataWrapper: DataWrapper<T>) {
                liveData.postValue(dataWrapper)
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                // Errors are not thrown onward; they are wrapped in a DataWrapper that carries
                // only the throwable, so observers see failures through the same LiveData as
                // successes.
                liveData.postValue(DataWrapper(throwable = e))
            }

        }
    }
}
