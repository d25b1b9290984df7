/*
 * Recomputes the range indicator colour when the upper limit changes, reading the current amount
 * and lower limit and writing the result to the target LiveData. A null upper limit, or a missing
 * amount or lower limit, leaves the colour unchanged.
 */
package app.newdeposit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class UpperLimitRangeColorUpdater(
    private val amount: LiveData<out Number?>,
    private val lowerLimit: MediatorLiveData<out Number?>,
    private val colorTarget: MediatorLiveData<Int>,
    private val fragment: NewDepositMainFragment
) : (Number?) -> Unit {
    override fun invoke(upperLimit: Number?) {
        if (upperLimit != null) {
            val amount = amount.value ?: return
            val lowerLimit = lowerLimit.value ?: return
            // Example: an upper limit of 10000.8 truncates to 10000, so an amount of 10000.5
            // counts as above the range.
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
