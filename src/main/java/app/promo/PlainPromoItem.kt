/*
 * A promo item that holds only its optional details.
 */
package app.promo

class PlainPromoItem(details: PromoDetails?) : PromoItem(details)
