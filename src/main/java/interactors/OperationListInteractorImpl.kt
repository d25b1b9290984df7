package interactors

import app.paging.PagingSource
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import operationsdata.OperationsPage

/**
 * The product operation list's pages from the product's paging source (the card's operations, a
 * page mapped to OperationsPage), fetched off the main thread and delivered on it.
 */
class OperationListInteractorImpl(private val source: PagingSource) : OperationListInteractor {

    override fun load(offset: Int): Single<OperationsPage> =
        source.loadPage(offset).map { it as OperationsPage }.ioMainSingle()
}
