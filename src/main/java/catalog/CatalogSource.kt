/*
 * Declares loading a list of named identifiers for a product type, which may be null.
 */
package catalog

import identity.NamedIdentifier
import io.reactivex.rxjava3.core.Single

interface CatalogSource {

    fun getProductsByType(type: String?): Single<List<NamedIdentifier>>
}
