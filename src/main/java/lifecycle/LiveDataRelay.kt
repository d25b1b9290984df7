package lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import utils.combine

/**
 * A value computed by [calc] from this LiveData's and [other]'s latest values, recomputed when
 * either changes (the QR scanner screen's button state): utils.combine in receiver form.
 */
fun <A, B, R> LiveData<out A>.relayWith(other: LiveData<out B>, calc: (A?, B?) -> R?): MediatorLiveData<R> =
    combine(this, other, calc)
