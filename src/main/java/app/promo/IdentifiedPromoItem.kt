/*
 * A promo item that carries a string id alongside its optional details.
 */
package app.promo

class IdentifiedPromoItem(val id: String, details: PromoDetails?) :
    PromoItem(details)
