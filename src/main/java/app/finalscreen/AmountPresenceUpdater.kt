package app.finalscreen

import androidx.lifecycle.r_2

class AmountPresenceUpdater(
    private val state: r_2<Boolean>
) : Function1<Double?, Unit> {
    override fun invoke(p1: Double?) {
        // True whenever an amount is present, including zero.
        state.l(p1 != null )
    }

}
