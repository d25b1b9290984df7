/*
 * Implements ProductDetailsSource by forwarding each call to the OperationsRepository and wrapping
 * the returned stream with the ioMainSingle or ioMainCompletable extension; it keeps no state
 * beyond the repository.
 */
package app.details.source

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.content.CategorySelection
import app.content.ContentPage
import app.operations.OperationsRepository

internal class DefaultProductDetailsSource(val repository: OperationsRepository) :
    ProductDetailsSource {
    override fun getDetails(id: Int): io.reactivex.rxjava3.core.Single<ContentPage> =
        repository.createPagingSource(id).ioMainSingle()

    override fun submit(request: CategorySelection): io.reactivex.rxjava3.core.Completable =
        repository.submitRequest(request).ioMainCompletable()
}
