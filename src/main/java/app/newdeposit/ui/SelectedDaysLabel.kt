/*
 * Builds the days label for a product. It uses the selected term setting's days when one is
 * chosen, and otherwise puts the product's interestRate value into the same new_deposit_days
 * string.
 */
package app.newdeposit.ui

import app.deposit.model.DepositProductDetails
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class SelectedDaysLabel(private val fragment: NewDepositMainFragment) : (DepositProductDetails) -> String {
    override fun invoke(currencyModel: DepositProductDetails): String {
        val days = fragment.viewModel.termSettings.value
        return if (days != null) {
            fragment.getString(R.string.new_deposit_days, days.days)
        } else {
            fragment.getString(R.string.new_deposit_days, currencyModel.interestRate)
        }
    }
}
