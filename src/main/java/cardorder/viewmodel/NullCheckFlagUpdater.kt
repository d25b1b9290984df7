package cardorder.viewmodel

import androidx.lifecycle.r_2

/**
 * Same as NonNullFlagUpdater: only null input gives false; empty text gives true.
 */
class NullCheckFlagUpdater(val target: r_2<Boolean>) : Function1<CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?) {
        target.l(p1 != null)
    }
}
