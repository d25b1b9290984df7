/*
 * Serializable wrapper for the chosen promo offer, and serializing it also needs the offer itself
 * to be serializable.
 */
package app.product.selection

import app.promo.PromoOfferBase
import java.io.Serializable

class SelectedProductHolder(val selectedProduct: PromoOfferBase) : Serializable
