package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.livedata.observeDirect

/**
 * Observes a view model's one-off events for as long as this owner lives (app.livedata's
 * observeDirect); the screens call it from onCreate, so the fragment itself is the owner.
 */
fun <T> LifecycleOwner.observeEvents(events: LiveData<T>, observer: (T) -> Unit) = observeDirect(events, observer)
