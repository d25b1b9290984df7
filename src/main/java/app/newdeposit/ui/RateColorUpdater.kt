/*
 * Reapplies the amount highlight when the lower bound changes. It takes the new minimum, reads the
 * amount from dataSource and the maximum from limitSource, then publishes one of two colors. If
 * the minimum, amount or maximum is null, no color is set.
 */
package app.newdeposit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.core.content.ContextCompat
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class RateColorUpdater(
    private val dataSource: LiveData<Double>,
    private val limitSource: LiveData<Int>,
    private val colorTarget: MediatorLiveData<Int>,
    private val fragment: NewDepositMainFragment
) : (Int?) -> Unit {
    override fun invoke(min: Int?) {
        if (min != null) {
            val value = dataSource.value ?: return
            val max = limitSource.value ?: return
            // Amounts outside the allowed range or equal to zero are highlighted
            val color = if (value < min || value > max || value == 0.0) {
                // For example, with a new min of 100 and max 500, amounts of 99.0, 501.0 or 0.0
                // land here. An amount of 100.0 is in range and gets black_arsenic.
                ContextCompat.getColor(fragment.requireContext(), R.color.paint_sunset)
            } else {
                ContextCompat.getColor(fragment.requireContext(), R.color.black_arsenic)
            }
            colorTarget.setValue(color)
        }
    }
}
