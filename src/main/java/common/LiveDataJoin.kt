package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.mapNotNull
import app.livedata.mapValue

/** A mediator that follows this LiveData through [transform], null values included ([mapValue]). */
fun <T, R> LiveData<T>.joinWith(transform: (T?) -> R): MediatorLiveData<R> = mapValue(transform)

/** A mediator that follows this LiveData through [transform] while it holds a value ([mapNotNull]). */
fun <T, R> LiveData<T>.joinWithNotNull(transform: (T & Any) -> R): MediatorLiveData<R> = mapNotNull(transform)
