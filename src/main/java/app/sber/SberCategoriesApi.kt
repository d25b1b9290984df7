package app.sber

import io.reactivex.rxjava3.core.Single

/**
 * Category lookups whose results are left untyped as Single<*>.
 */
interface SberCategoriesApi {
    fun getSubCategories(id: Int, category: String?, subCategory: String): Single<*>

    fun getCategories(id: Int): Single<*>

    fun getCustomerCategories(id: Int, customer: String): Single<*>
}
