package operationslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import operations.OperationDetails
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.ErrorState
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.ListItem

/**
 * Screen state observed by the operations list; the toolbar title and loading flag are writable.
 */
interface OperationListView {

    fun getErrorState(): LiveData<ErrorState>

    fun getToolbarTitle(): MutableLiveData<String?>

    fun getLoadingState(): MutableLiveData<Boolean>

    /**
     * The list may be null before the first load.
     */
    fun getItems(): LiveData<List<ListItem>?>

    fun onRefresh()

    fun showProgress()

    fun openOperation(operation: OperationDetails)
}
