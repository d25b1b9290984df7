package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The extension form of [map] that its callers write (`state.map { it is Loaded }`): a mediator
 * that follows this LiveData through calc.
 */
fun <S, R> LiveData<out S>.map(calc: (S) -> R?): MediatorLiveData<R> = map(this, calc)
