package app.evriren

import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Page size is fixed by the implementation; callers pass only the offset.
 */
interface EvriRenSource {
    fun getCustomers(fromIndex: Int, filter: String?, subCategory: String): SingleMap<*, *>
    fun getSubCategories(fromIndex: Int): SingleMap<*, *>
    fun getProducts(fromIndex: Int, customer: String): SingleMap<*, *>
}
