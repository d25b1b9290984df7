package app.livedata

import androidx.lifecycle.MutableLiveData

object LoadStateBinder {
    @JvmStatic
    fun <T> bind(loader: sa.w_2<T>, loadState: MutableLiveData<LoadState<T>>) {
        (loadState.value as? LoadState.LoadingSubscription)?.dispose()

        fb.f_2(fb.i_2(loader, LoadingConsumer(loadState))) {
            // Posts idle when the load finishes, so this can be called off the main thread.
            loadState.postValue(LoadState.Idle)
        }.g(SuccessConsumer(loadState), ErrorConsumer(loadState))
    }
}
