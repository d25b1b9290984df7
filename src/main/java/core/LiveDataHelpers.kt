package core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.map
import app.livedata.observeNonNull
import livedata.observeEvents

// The LiveData helpers under the names the me2me transfer screen imports them by.

/** The value mapped by [calc], as app.livedata's map gives it. */
fun <S, R> LiveData<out S>.mapLive(calc: (S) -> R?): MediatorLiveData<R> = map(calc)

/** Each non-null value of [data], while [owner] is active. */
fun <T> observeValue(owner: LifecycleOwner, data: LiveData<T>, observer: (T) -> Unit) =
    observeNonNull(owner, data, observer)

/** Each event of [data], as livedata's observeEvents delivers them. */
fun <T> observeEvent(owner: LifecycleOwner, data: LiveData<T>, observer: (T) -> Unit) =
    owner.observeEvents(data, observer)
