package cardorder.viewmodel

import androidx.lifecycle.r_2

/**
 * Sets the flag to true for any non-null text, even empty text.
 */
class NonNullFlagUpdater(val target: r_2<Boolean>) : Function1<CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?) {
        target.l(p1 != null)
    }
}
