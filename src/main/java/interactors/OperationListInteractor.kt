package interactors

import io.reactivex.rxjava3.core.Single
import operationsdata.OperationsPage

/**
 * The paged operation history behind the product's operation list, written from its caller
 * (OperationListViewModelImpl): loads the page that starts at the given offset.
 */
interface OperationListInteractor {
    fun load(offset: Int): Single<OperationsPage>
}
