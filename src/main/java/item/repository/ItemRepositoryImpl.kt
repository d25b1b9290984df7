/*
 * Loads products and passes them through ioMainSingle as LimitInfo items. The generic cast is
 * unchecked, so a wrong element type fails only when an element is read.
 */
package item.repository

import app.torsafen.ioMainSingle
import app.limits2.LimitInfo
import products.ProductsProvider
import io.reactivex.rxjava3.core.Single

class ItemRepositoryImpl(
    private val repository: ProductsProvider,
) : ItemRepository {

    override fun loadItems(): Single<List<LimitInfo>> {
        @Suppress("UNCHECKED_CAST")
        return ioMainSingle(repository.getProducts() as Single<List<LimitInfo>>)
    }
}
