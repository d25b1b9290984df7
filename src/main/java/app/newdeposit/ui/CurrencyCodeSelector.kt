/*
 * Mapping function that returns a product's replenishmentHint string unchanged.
 */
package app.newdeposit.ui

import app.deposit.model.DepositProductDetails

object CurrencyCodeSelector : (DepositProductDetails) -> String {
    override fun invoke(currencyModel: DepositProductDetails): String {
        return currencyModel.replenishmentHint
    }
}
