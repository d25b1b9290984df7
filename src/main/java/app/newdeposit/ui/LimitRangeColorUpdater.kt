package app.newdeposit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.r_2
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

/**
 * Same check as for the amount, but it runs when the lower limit changes, so the colour stays
 * current either way.
 */
internal class LimitRangeColorUpdater(
    private val amount: LiveData<out Number?>,
    private val upperLimit: r_2<out Number?>,
    private val colorTarget: r_2<Int>,
    private val fragment: NewDepositMainFragment
) : (Number?) -> Unit {
    override fun invoke(lowerLimit: Number?) {
        if (lowerLimit != null) {
            // Returns without changing the colour if the amount or the upper limit is null.
            val amount = amount.d() ?: return
            val upperLimit = upperLimit.d() ?: return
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
