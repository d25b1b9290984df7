/*
 * Binds each EvriRen API call to its mapper and requests pages of 200 from the caller's start
 * index.
 */
package app.evriren

import app.choice.Choice
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class EvriRenSourceImpl(private val api: EvriRenApi) : EvriRenSource {
    /**
     * Only customers take a caller filter. Subcategories and products always pass null, so they
     * are requested unfiltered.
     */
    override fun getCustomers(fromIndex: Int, filter: String?, subCategory: String): SingleMap<*, List<Choice.Item>> =
            SingleMap(api.getCustomers(filter, fromIndex, 200, subCategory), EvriRenCustomersMapper)

    override fun getSubCategories(fromIndex: Int): SingleMap<*, List<Choice.Item>> =
            SingleMap(api.getSubCategories(null, fromIndex, 200), EvriRenSubCategoriesMapper)

    override fun getProducts(fromIndex: Int, customer: String): SingleMap<*, List<Choice.Item>> =
            SingleMap(api.getProducts(null, fromIndex, 200, customer), EvriRenProductsMapper)
}
