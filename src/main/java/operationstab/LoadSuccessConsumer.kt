package operationstab

import io.reactivex.rxjava3.functions.Consumer
import operationhistory.OperationHistoryPage
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsViewModelImpl

/** A further page of the operations tab loaded: the view model appends it (loadMore's success). */
class LoadSuccessConsumer(private val viewModel: TabOperationsViewModelImpl) : Consumer<OperationHistoryPage> {

    override fun accept(page: OperationHistoryPage) {
        viewModel.onPageLoaded(page)
    }
}
