package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Sets the error as the failure state on the calling thread.
 */
internal class ErrorConsumer<T>(private val liveData: MutableLiveData<LoadState<T>>) : ua.g_2<Throwable> {
        override fun accept(t: Throwable) {
            liveData.value = LoadState.Failure(t)
        }
    }
