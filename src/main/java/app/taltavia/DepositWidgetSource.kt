/*
 * Contract for turning a deposit and its click callbacks into a ProductPanelModel;
 * DepositWidgetMapper implements it.
 */
package app.taltavia

import account.details.AccountDetailsItem
import app.payments.product.ProductPanelModel
import app.personal.offers.OnDepositClickRef

interface DepositWidgetSource {
    fun create(deposit: AccountDetailsItem, onDepositClick: OnDepositClickRef?, onInfoClick: (AccountDetailsItem) -> Unit, onActionClick: (AccountDetailsItem) -> Unit): ProductPanelModel
}
