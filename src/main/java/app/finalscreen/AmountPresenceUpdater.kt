/*
 * Sets the flag true for any non-null amount, zero included, and false for null.
 */
package app.finalscreen

import androidx.lifecycle.MutableLiveData

class AmountPresenceUpdater(
    private val state: MutableLiveData<Boolean>
) : Function1<Double?, Unit> {
    override fun invoke(p1: Double?) {
        state.value = p1 != null
    }

}
