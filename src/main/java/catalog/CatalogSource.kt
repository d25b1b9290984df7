package catalog

import identity.NamedIdentifier
/**
 * Looks up named identifiers for a given product type.
 */
interface CatalogSource {

    fun getProductsByType(type: String): io.reactivex.rxjava3.core.Single<List<NamedIdentifier>>
}
