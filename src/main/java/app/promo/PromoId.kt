/*
 * A serializable wrapper around a promo's string id.
 */
package app.promo

import java.io.Serializable

class PromoId(val id: String) : Serializable
