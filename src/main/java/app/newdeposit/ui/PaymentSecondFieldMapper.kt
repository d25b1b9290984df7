/*
 * Returns the subtitle of the deposit conditions, or null when none is set.
 */
package app.newdeposit.ui

import app.deposit.model.DepositConditions

internal object PaymentSecondFieldMapper : (DepositConditions) -> String? {
    override fun invoke(interestPayment: DepositConditions): String? {
        return interestPayment.subtitle
    }
}
