/*
 * Reapplies the amount highlight when the upper bound changes. It takes the new maximum, reads the
 * amount from dataSource and the minimum from limitSource, then publishes one of two colors. A
 * null maximum, amount or minimum publishes nothing.
 */
package app.newdeposit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class RangeColorUpdater(
    private val dataSource: LiveData<Double>,
    private val limitSource: LiveData<Int>,
    private val colorTarget: MediatorLiveData<Int>,
    private val fragment: NewDepositMainFragment
) : (Int?) -> Unit {
    override fun invoke(max: Int?) {
        if (max != null) {
            val value = dataSource.value ?: return
            val min = limitSource.value ?: return
            // Amounts outside the allowed range or equal to zero are highlighted
            val color = if (value < min || value > max || value == 0.0) {
                // For example, with min 100 and a new max of 500, an amount of 600.0 or 0.0 lands
                // here. An amount of 500.0 does not, because the bounds are inclusive.
                ContextCompat.getColor(fragment.requireContext(), R.color.paint_sunset)
            } else {
                ContextCompat.getColor(fragment.requireContext(), R.color.black_arsenic)
            }
            colorTarget.setValue(color)
        }
    }
}
