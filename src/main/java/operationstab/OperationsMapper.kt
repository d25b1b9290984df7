package operationstab

import io.reactivex.rxjava3.functions.BiConsumer
import operationhistory.OperationHistoryPage
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsViewModelImpl

/**
 * The page request of loadMore has ended, with a page or an error: the view model no longer counts
 * it as running, so the next loadMore or refresh may start one.
 */
class OperationsMapper(private val viewModel: TabOperationsViewModelImpl) : BiConsumer<OperationHistoryPage, Throwable> {

    override fun accept(page: OperationHistoryPage?, error: Throwable?) {
        viewModel.onRequestEnded()
    }
}
