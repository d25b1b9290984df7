/*
 * Lists the names of the conditions' items in order, using an empty string for a null name; null
 * items give null.
 */
package app.newdeposit.ui

import app.deposit.model.DepositConditions

internal object PaymentItemNamesMapper : (DepositConditions) -> List<String>? {
    override fun invoke(interestPayment: DepositConditions): List<String>? = interestPayment.items?.map {
        it.name ?: ""
    }
}
