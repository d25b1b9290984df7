/*
 * Serializable wrapper for one PromoOfferBase; serializing it also serializes that offer.
 */
package app.productselect.model

import app.promo.PromoOfferBase
import java.io.Serializable

class SelectedProduct(val selectedProduct : PromoOfferBase) : Serializable
