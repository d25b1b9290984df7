/*
 * Reverses PaymentItemChipSelector's lookup: it returns the name of the first item whose rate type
 * equals the current payout type, or null.
 */
package app.newdeposit.ui

import app.deposit.model.DepositConditions
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

internal class SelectedPaymentItemNameFinder(
    private val fragment: NewDepositMainFragment
) : (DepositConditions) -> String? {
    override fun invoke(interestPayment: DepositConditions): String? {
        return interestPayment.items?.find { it.rateType == fragment.viewModel.payoutType.value }?.name
    }
}
