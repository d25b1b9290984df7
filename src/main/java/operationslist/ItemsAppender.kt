/*
 * Appends a loaded page to the view model's list, wrapping each operation as a list item. It also
 * updates the running operation count and whether more pages remain.
 */
package operationslist

import io.reactivex.rxjava3.functions.Consumer
import operationsdata.OperationsPage
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationItem as ListItem
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl

class ItemsAppender(val viewModel: OperationListViewModelImpl) : Consumer<OperationsPage> {

    override fun accept(receiver: OperationsPage) {
        viewModel.hasMore = !receiver.isLastPage

        // Counts every operation received so far: 20 already shown plus a page of 10 gives 30.
        viewModel.itemCount = viewModel.itemCount + receiver.operations.size

        val newOperations = receiver.operations

        // A list not yet set counts as empty, so the first page becomes the whole list.
        val oldItems = viewModel.items.value ?: emptyList()
        // New operations are placed after the existing items.
        viewModel.items.value = oldItems + newOperations.map { op -> ListItem.Operation(op) }
    }
}
