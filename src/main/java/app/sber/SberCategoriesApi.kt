/*
 * Contract for loading choice items through three lookups, each keyed by an integer id and
 * returned as a Single.
 */
package app.sber

import app.choice.Choice
import io.reactivex.rxjava3.core.Single

interface SberCategoriesApi {
    fun getSubCategories(id: Int, category: String?, subCategory: String): Single<List<Choice.Item>>

    fun getCategories(id: Int): Single<List<Choice.Item>>

    fun getCustomerCategories(id: Int, customer: String): Single<List<Choice.Item>>
}
