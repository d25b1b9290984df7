/*
 * Serializable link to a promo category with an optional name. Serializing it succeeds only if
 * PromoCategory is serializable too.
 */
package model.session

import app.promo.PromoCategory
import java.io.Serializable

class CategoryRef(val category: PromoCategory, val name: String?) : Serializable
