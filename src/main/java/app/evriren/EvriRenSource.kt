/*
 * Defines paged lookups for customers, subcategories and products. Each returns a SingleMap whose
 * result is a list of choice items.
 */
package app.evriren

import app.choice.Choice
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface EvriRenSource {
    fun getCustomers(fromIndex: Int, filter: String?, subCategory: String): SingleMap<*, List<Choice.Item>>
    fun getSubCategories(fromIndex: Int): SingleMap<*, List<Choice.Item>>
    fun getProducts(fromIndex: Int, customer: String): SingleMap<*, List<Choice.Item>>
}
