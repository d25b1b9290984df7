package operationstab

import operationhistory.OperationHistoryPage
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsViewModelImpl

/**
 * The page request of loadMore has ended, with a page or an error (the other one is null): the
 * view model no longer counts it as running, so the next loadMore or refresh may start one.
 * Rx's doOnEvent takes it as its BiConsumer.
 */
class OperationsMapper(private val viewModel: TabOperationsViewModelImpl) : (OperationHistoryPage?, Throwable?) -> Unit {

    override fun invoke(page: OperationHistoryPage?, error: Throwable?) {
        viewModel.onRequestEnded()
    }
}
