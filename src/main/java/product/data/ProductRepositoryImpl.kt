/*
 * Delegates to ConfirmationRepository: fetchProducts calls confirm with the query and
 * fetchProductsByType calls fetchByType, each Single wrapped by ioMainSingle.
 */
package product.data

import app.torsafen.ioMainSingle
import app.message.PaymentMode
import app.token.model.ProductQuery
import confirmation.data.ConfirmationRepository

class ProductRepositoryImpl(
    private val repository: ConfirmationRepository
) : ProductRepository {
    override fun fetchProducts(query: ProductQuery) = repository.confirm(query).ioMainSingle()

    override fun fetchProductsByType(type: PaymentMode) = repository.fetchByType(type).ioMainSingle()
}
