/*
 * Casts CategoriesRepository.categories to a Single of PromoCategory lists and returns it through
 * the ioMainSingle extension.
 */
package payment2

import app.torsafen.ioMainSingle
import app.category.CategoriesRepository
import app.promo.PromoCategory
import io.reactivex.rxjava3.core.Single

class CategoryRepositoryImpl(private val repository: CategoriesRepository) : ProductCategoriesSource {

    override fun getCategories(): Single<List<PromoCategory>> =
        (repository.categories as Single<List<PromoCategory>>).ioMainSingle()
}
