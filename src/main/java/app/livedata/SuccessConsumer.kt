/*
 * Rx success callback that publishes the loaded value to the LiveData as LoadState.Success.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

internal class SuccessConsumer<T : Any>(private val liveData: MutableLiveData<LoadState<T>>) : io.reactivex.rxjava3.functions.Consumer<T> {
        override fun accept(t: T) {
            liveData.value = LoadState.Success(t)
        }
    }
