/*
 * Adapts FavoritesClickHandler.onClickDeposit to a function that takes an AccountDetailsItem.
 */
package app.personal.offers

import account.details.AccountDetailsItem

class OnDepositClickRef(private val controller: FavoritesClickHandler) : (AccountDetailsItem) -> Unit {
    override operator fun invoke(productDepositModel: AccountDetailsItem) {
        controller.onClickDeposit(productDepositModel)
    }
}
