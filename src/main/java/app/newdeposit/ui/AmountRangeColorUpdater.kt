/*
 * Reacts to a new amount by choosing the colour for the range indicator. When the amount is
 * non-null and both limit LiveData already hold values, it compares the amount with those limits
 * and writes the resolved colour into the target LiveData. If either limit is missing, the
 * previous colour stays untouched.
 */
package app.newdeposit.ui

import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class AmountRangeColorUpdater(
    private val lowerLimit: MediatorLiveData<out Number?>,
    private val upperLimit: MediatorLiveData<out Number?>,
    private val colorTarget: MediatorLiveData<Int>,
    private val fragment: NewDepositMainFragment
) : (Number?) -> Unit {
    override fun invoke(amount: Number?) {
        if (amount != null) {
            // Limits are truncated with toInt before comparing, so a lower limit of 1000.9 still
            // accepts an amount of 1000.5.
            val lowerLimit = lowerLimit.value ?: return
            val upperLimit = upperLimit.value ?: return
            // A zero amount or one outside the whole-number limits is highlighted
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
