/*
 * Returns false only for Capitalization and true for every other interest payment type.
 */
package app.newdeposit.ui

import app.deposit.model.InterestPaymentType

internal object NotCapitalizationPredicate : (InterestPaymentType) -> Boolean {
    override fun invoke(interestPayment: InterestPaymentType): Boolean {
        return interestPayment != InterestPaymentType.Capitalization
    }
}
