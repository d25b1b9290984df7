/*
 * Maps each feature of a deposit product to a new_deposit_days label, in feature order.
 * DurationChipSelector builds its comparison text the same way, so these labels are what its chip
 * text matches against.
 */
package app.newdeposit.ui

import app.deposit.model.DepositProductDetails
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class DurationLabelsMapper(private val fragment: NewDepositMainFragment) : (DepositProductDetails) -> List<String> {
    override fun invoke(currencyModel: DepositProductDetails): List<String> {
        return currencyModel.features.map { duration ->
            fragment.getString(R.string.new_deposit_days, duration.days)
        }
    }
}
