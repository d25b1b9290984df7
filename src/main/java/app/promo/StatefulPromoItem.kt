/*
 * A promo item with a string id, an integer state and optional details.
 */
package app.promo

class StatefulPromoItem(
    val id: String,
    val state: Int,
    details: PromoDetails?
) : PromoItem(details)
