/*
 * Delegates each lookup to an EvriRenSource and applies ioMainSingle to the result. The method
 * names differ between the two sides, so each call below states which source method answers it.
 */
package app.sber

import app.torsafen.ioMainSingle
import app.evriren.EvriRenSource
import app.choice.Choice
import io.reactivex.rxjava3.core.Single

class SberCategoriesApiImpl(private val sberCategoriesRepository: EvriRenSource) : SberCategoriesApi {
    override fun getSubCategories(id: Int, category: String?, subCategory: String): Single<List<Choice.Item>> {
        // Both category arguments are passed on unchanged to the source's getCustomers.
        return sberCategoriesRepository.getCustomers(id, category, subCategory).ioMainSingle()
    }

    override fun getCategories(id: Int): Single<List<Choice.Item>> {
        // Categories are served by the source's getSubCategories for the same id.
        return sberCategoriesRepository.getSubCategories(id).ioMainSingle()
    }

    override fun getCustomerCategories(id: Int, customer: String): Single<List<Choice.Item>> {
        // Customer categories are served by the source's getProducts.
        return sberCategoriesRepository.getProducts(id, customer).ioMainSingle()
    }
}
