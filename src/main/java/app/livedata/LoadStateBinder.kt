package app.livedata

import androidx.lifecycle.MutableLiveData

object LoadStateBinder {
    @JvmStatic
    fun <T : Any> bind(loader: io.reactivex.rxjava3.core.Single<T>, loadState: MutableLiveData<LoadState<T>>) {
        (loadState.value as? LoadState.LoadingSubscription)?.dispose()

        io.reactivex.rxjava3.internal.operators.single.SingleDoFinally(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(loader, LoadingConsumer(loadState))) {
            // Posts idle when the load finishes, so this can be called off the main thread.
            loadState.postValue(LoadState.Idle)
        }.observeForever(SuccessConsumer(loadState), ErrorConsumer(loadState))
    }
}
