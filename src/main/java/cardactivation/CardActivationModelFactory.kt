package cardactivation

import app.promo.PromoBanner
import productcard.ProductCardItemModel

/**
 * Makes the favorites list's card activation widget (layout favorites_item_card_activation, bound
 * by ProductCardBinding) from the banner; its button reports the banner to onClick. Written from
 * its caller, app.personal.offers.FavoritesAdapter.
 */
interface CardActivationModelFactory {
    fun create(onClick: (PromoBanner) -> Unit, data: PromoBanner): ProductCardItemModel
}
