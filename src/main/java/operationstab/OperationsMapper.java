package operationstab;

import io.reactivex.rxjava3.functions.BiConsumer;
import operationhistory.OperationHistoryPage;
import ru.raldeto.businessmobile.personal.features.taboperations.view.TabOperationsViewModelImpl;

/**
 * The page request of loadMore has ended, with a page or an error (one of the two is null): the
 * view model no longer counts it as running, so the next loadMore or refresh may start one.
 */
public final class OperationsMapper implements BiConsumer<OperationHistoryPage, Throwable> {

    private final TabOperationsViewModelImpl viewModel;

    public OperationsMapper(TabOperationsViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(OperationHistoryPage page, Throwable error) {
        viewModel.onRequestEnded();
    }
}
