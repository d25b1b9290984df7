/*
 * Recolors the amount field. Given the current amount, it reads a lower bound from amountSource
 * and an upper bound from limitSource, then publishes one of two color resources. Nothing is
 * published while the amount or either bound is null.
 */
package app.newdeposit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class AmountColorUpdater(
    private val amountSource: LiveData<Int>,
    private val limitSource: LiveData<Int>,
    private val colorTarget: MediatorLiveData<Int>,
    private val fragment: NewDepositMainFragment
) : (Double?) -> Unit {
    override fun invoke(value: Double?) {
        if (value != null) {
            // Kotlin compares the Double amount with these Int bounds directly, without any
            // explicit conversion.
            val min = amountSource.value ?: return
            val max = limitSource.value ?: return
            // Amounts outside the allowed range or equal to zero are highlighted
            val color = if (value < min || value > max || value == 0.0) {
                // For example, with min 1000 and max 5000, amounts of 999.5 or 5000.5 take this
                // branch. Amounts of 1000.0 and 5000.0 do not, so both bounds are inclusive.
                ContextCompat.getColor(fragment.requireContext(), R.color.paint_sunset)
            } else {
                ContextCompat.getColor(fragment.requireContext(), R.color.black_arsenic)
            }
            colorTarget.setValue(color)
        }
    }
}
