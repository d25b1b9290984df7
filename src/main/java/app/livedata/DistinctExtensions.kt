package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Receiver form of distinctUntilChanged(src): a mediator seeded with this LiveData's current value
 * that then passes on only values that differ from the one it holds.
 */
fun <S> LiveData<S>.distinctUntilChanged(): MediatorLiveData<S> = distinctUntilChanged(this)
