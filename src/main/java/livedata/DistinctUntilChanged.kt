package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.distinctUntilChanged as distinctValues

/** Passes on only values that differ from the one held, seeded from the current one (app.livedata.distinctUntilChanged). */
fun <S> LiveData<S>.distinctUntilChanged(): MediatorLiveData<S> = distinctValues()
