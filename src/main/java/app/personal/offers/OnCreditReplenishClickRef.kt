/*
 * Adapts FavoritesClickHandler.onClickCreditReplenish to a function that takes a TariffItem.
 */
package app.personal.offers

import tariffs.TariffItem

class OnCreditReplenishClickRef(private val controller: FavoritesClickHandler) : (TariffItem) -> Unit {
    override operator fun invoke(productCreditModel: TariffItem) {
        controller.onClickCreditReplenish(productCreditModel)
    }
}
