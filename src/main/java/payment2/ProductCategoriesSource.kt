/*
 * Declares one call that yields promo categories as a Single.
 */
package payment2

import app.promo.PromoCategory
import io.reactivex.rxjava3.core.Single

interface ProductCategoriesSource {

    fun getCategories(): Single<List<PromoCategory>>
}
