package app.newdeposit.ui

import androidx.lifecycle.r_2
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

/**
 * Colours the amount field from the amount against the lower and upper limits, and runs when the
 * amount changes.
 */
internal class AmountRangeColorUpdater(
    private val lowerLimit: r_2<out Number?>,
    private val upperLimit: r_2<out Number?>,
    private val colorTarget: r_2<Int>,
    private val fragment: NewDepositMainFragment
) : (Number?) -> Unit {
    override fun invoke(amount: Number?) {
        if (amount != null) {
            // If either limit is null, the colour is left unchanged.
            val lowerLimit = lowerLimit.d() ?: return
            val upperLimit = upperLimit.d() ?: return
            // A zero amount or one outside the whole-number limits is highlighted
            val color = if (
                amount.toDouble() < lowerLimit.toInt() ||
                amount.toDouble() > upperLimit.toInt() || amount.toDouble() == 0.0
            ) {
                t0.b.d_2.a(fragment.requireContext(), R.color.paint_sunset)
            } else {
                t0.b.d_2.a(fragment.requireContext(), R.color.grey_solitude)
            }
            colorTarget.l(color)
        }
    }
}
