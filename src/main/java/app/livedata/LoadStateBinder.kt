package app.livedata

import androidx.lifecycle.MutableLiveData

object LoadStateBinder {
    @JvmStatic
    fun <T : Any> bind(loader: io.reactivex.rxjava3.core.Single<T>, loadState: MutableLiveData<LoadState<T>>) {
        (loadState.value as? LoadState.LoadingSubscription)?.dispose()

        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(io.reactivex.rxjava3.internal.operators.single.SingleDoOnDispose(loader) {
            // Sets idle when a load is disposed before its end (a new load replaces it), so the result of a finished load stays.
            loadState.value = LoadState.Idle
        }, LoadingConsumer(loadState)).subscribe(SuccessConsumer(loadState), ErrorConsumer(loadState))
    }
}
