/*
 * Declares how an account product becomes a product card model, taking an optional details handler
 * and required info and action handlers.
 */
package app.taltavia

import accounts.AccountBankProduct
import app.payments.product.ProductCardModel
import app.personal.offers.AccountClick

interface AccountWidgetFactory {
    fun createAccountWidget(
        acc: AccountBankProduct,
        onDetailsClick: AccountClick?,
        onInfoClick: (AccountBankProduct) -> Unit,
        onActionClick: (AccountBankProduct) -> Unit
    ): ProductCardModel

}
