/*
 * The serializable base of the promo items, holding their nullable details.
 */
package app.promo

import java.io.Serializable

abstract class PromoItem(val details: PromoDetails?) : Serializable
