package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Sets the loaded value as success on the calling thread.
 */
internal class SuccessConsumer<T>(private val liveData: MutableLiveData<LoadState<T>>) : ua.g_2<T> {
        override fun accept(t: T) {
            liveData.value = LoadState.Success(t)
        }
    }
