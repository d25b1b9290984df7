package app.finalscreen

import androidx.lifecycle.LiveData

class AmountPresenceUpdater(
    private val state: LiveData<Boolean>
) : Function1<Double?, Unit> {
    override fun invoke(p1: Double?) {
        // True whenever an amount is present, including zero.
        state.setValue(p1 != null )
    }

}
