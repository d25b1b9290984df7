/*
 * Offer card data; hasDescription is computed once at construction and is false when the
 * description is null or empty.
 */
package app.promo

class PromoOffer(
    val promoId: PromoId?,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val backgroundUrl: String,
    val footer: String?
) {
    val hasDescription: Boolean

    init {
        hasDescription = !description.isNullOrEmpty()
    }
}
