/*
 * Rx subscribe callback that stores the new Disposable as LoadState.LoadingSubscription, so that a
 * later bind can find and dispose the running load.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

internal class LoadingConsumer<T>(private val liveData: MutableLiveData<LoadState<T>>) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
        override fun accept(t: io.reactivex.rxjava3.disposables.Disposable) {
            liveData.value = LoadState.LoadingSubscription(t)
        }
    }
