package operationstab

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import operations.LoadingStatus
import operations.OperationDetails
import ru.raldeto.businessmobile.personal.features.taboperations.view.OperationsEvent
import ru.raldeto.businessmobile.personal.features.taboperations.view.OperationsState

/**
 * The operations tab: its list state, one-off events, the paging/refresh indicator and the search
 * text, with the user's actions on them (TabOperationsViewModelImpl).
 */
interface TabOperationsViewModel {

    val state: LiveData<OperationsState>

    val operationEvents: LiveData<OperationsEvent>

    val loadingState: LiveData<LoadingStatus>

    /** The search text; each change reloads the list for it. */
    val searchQuery: ObservableField<String>

    fun onOperationClick(operation: OperationDetails)

    /** Loads the next page, when the last one was full and no request is running. */
    fun loadMore()

    fun refresh()

    fun disposeRequests()
}
