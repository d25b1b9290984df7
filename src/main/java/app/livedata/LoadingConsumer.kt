package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * On subscribe, stores the subscription as the loading state.
 */
internal class LoadingConsumer<T>(private val liveData: MutableLiveData<LoadState<T>>) : ua.g_2<ta.b> {
        override fun accept(t: ta.b) {
            liveData.value = LoadState.LoadingSubscription(t)
        }
    }
