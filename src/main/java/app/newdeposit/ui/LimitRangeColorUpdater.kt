/*
 * Recomputes the range indicator colour when the lower limit changes, reading the current amount
 * and upper limit. It applies the same rule as AmountRangeColorUpdater, so both give the same
 * colour for the same three values. A null lower limit, amount or upper limit skips the update.
 */
package app.newdeposit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class LimitRangeColorUpdater(
    private val amount: LiveData<out Number?>,
    private val upperLimit: MediatorLiveData<out Number?>,
    private val colorTarget: MediatorLiveData<Int>,
    private val fragment: NewDepositMainFragment
) : (Number?) -> Unit {
    override fun invoke(lowerLimit: Number?) {
        if (lowerLimit != null) {
            val amount = amount.value ?: return
            val upperLimit = upperLimit.value ?: return
            // Example: with lower 500 and upper 10000, an amount of 0 or 499.5 selects
            // paint_sunset, while 500 selects grey_solitude.
            val color = if (
                amount.toDouble() < lowerLimit.toInt() ||
                amount.toDouble() > upperLimit.toInt() || amount.toDouble() == 0.0
            ) {
                androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.paint_sunset)
            } else {
                androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.grey_solitude)
            }
            colorTarget.setValue(color)
        }
    }
}
