/*
 * Loads products of the given type from the details source, casts the result to a single of named
 * identifiers and returns it through ioMainSingle.
 */
package catalog

import app.torsafen.ioMainSingle
import app.lookup.DetailsSource
import identity.NamedIdentifier
import io.reactivex.rxjava3.core.Single

class CatalogSourceImpl(private val repository: DetailsSource) :
    CatalogSource {

    override fun getProductsByType(type: String?): Single<List<NamedIdentifier>> {
        return (repository.load(type) as Single<List<NamedIdentifier>>).ioMainSingle()
    }

}
