/*
 * Returns the title of the deposit conditions, or an empty string when the title is null.
 */
package app.newdeposit.ui

import app.deposit.model.DepositConditions

internal object PaymentTitleMapper : (DepositConditions) -> String {
    override fun invoke(interestPayment: DepositConditions): String {
        return interestPayment.title ?: ""
    }
}
