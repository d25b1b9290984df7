/*
 * Contract for the operation list screen's state: an error effect, a loading command, a toolbar
 * flag and the item list. It also offers actions to refresh, show progress, cancel loading and
 * open an operation.
 */
package operationslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import operations.OperationDetails
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.Command
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListEffect as ErrorState
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationItem as ListItem

interface OperationListView {

    val errorState: LiveData<ErrorState>

    val toolbarTitle: MutableLiveData<Boolean>

    val loadingState: MutableLiveData<Command>

    val items: LiveData<List<ListItem>>

    fun onRefresh()

    fun showProgress()

    fun cancelLoading()

    fun openOperation(operation: OperationDetails)
}
