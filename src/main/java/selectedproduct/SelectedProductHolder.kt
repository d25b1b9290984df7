/*
 * Wraps the chosen PromoOfferBase in a Serializable holder.
 */
package selectedproduct

import app.promo.PromoOfferBase
import java.io.Serializable

class SelectedProductHolder(val selectedProduct: PromoOfferBase) : Serializable
