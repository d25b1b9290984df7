/*
 * Rx error callback that publishes the throwable to the given LiveData as LoadState.Failure;
 * setting value this way must happen on the main thread.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

internal class ErrorConsumer<T>(private val liveData: MutableLiveData<LoadState<T>>) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            liveData.value = LoadState.Failure(t)
        }
    }
