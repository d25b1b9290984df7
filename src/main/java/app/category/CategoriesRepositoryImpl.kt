/*
 * Each read of categories wraps a fresh getCategories() Single with CategoryListMapper rather than
 * caching one.
 */
package app.category

import app.payments.frequent.OperatorCategoriesApi

import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CategoriesRepositoryImpl constructor(private val api: OperatorCategoriesApi) : CategoriesRepository {

    override val categories: SingleMap<*, *>
        get() = SingleMap(api.getCategories(), CategoryListMapper(this))
}
