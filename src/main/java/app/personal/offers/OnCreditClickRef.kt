/*
 * Adapts FavoritesClickHandler.onClickCredit to a function that takes a TariffItem.
 */
package app.personal.offers

import tariffs.TariffItem

class OnCreditClickRef(private val controller: FavoritesClickHandler) : (TariffItem) -> Unit {
    override operator fun invoke(productCreditModel: TariffItem) {
        controller.onClickCredit(productCreditModel)
    }
}
