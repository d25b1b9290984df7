/*
 * Shows the generic amount hint only while no amount is entered. Once a value exists it publishes
 * null, which clears the hint instead of leaving it as it was.
 */
package app.newdeposit.ui

import androidx.lifecycle.MediatorLiveData
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class AmountHintUpdater2(
    private val hintTarget: MediatorLiveData<String>,
    private val fragment: NewDepositMainFragment
) : (Double?) -> Unit {
    override fun invoke(value: Double?) {
        val message = if (value == null) {
            fragment.getString(R.string.new_deposit_amount_hint)
        } else {
            null
        }
        hintTarget.setValue(message)
    }
}
