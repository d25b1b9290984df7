/*
 * Extracts the amountHint text from deposit product details, returning null when that field is
 * null.
 */
package app.newdeposit.ui

import app.deposit.model.DepositProductDetails

internal object CurrencyRateMapper : (DepositProductDetails) -> String? {
    override fun invoke(currencyModel: DepositProductDetails): String? {
        return currencyModel.amountHint
    }
}
