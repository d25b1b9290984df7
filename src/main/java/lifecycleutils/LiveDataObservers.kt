package lifecycleutils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** app.livedata's observeNonNull, under the name the expenses step calls it by. */
object LiveDataObservers {
    @JvmStatic
    fun <T> observeNonNull(owner: LifecycleOwner, data: LiveData<T>, observer: (T) -> Unit) =
        app.livedata.observeNonNull(owner, data, observer)
}
