package app.evriren

import fb.q_2

/**
 * Page size is fixed by the implementation; callers pass only the offset.
 */
interface EvriRenSource {
    fun getCustomers(fromIndex: Int, filter: String?, subCategory: String): q_2<*, *>
    fun getSubCategories(fromIndex: Int): q_2<*, *>
    fun getProducts(fromIndex: Int, customer: String): q_2<*, *>
}
