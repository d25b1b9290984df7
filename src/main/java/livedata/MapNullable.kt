package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.mapNullable as mapNullableValue

/** Maps every value, null included, seeded from the current one (app.livedata.mapNullable). */
fun <S, R> LiveData<S>.mapNullable(calc: (S?) -> R?): MediatorLiveData<R> = mapNullableValue(calc)
