package operationslist

import io.reactivex.rxjava3.functions.BiConsumer
import operationsdata.OperationsPage
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationItem as ListItem
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl

// doOnEvent hands a null on either side, so the type arguments stay nullable (as app.providers4.StatusConsumer's).
@Suppress("UPPER_BOUND_VIOLATED")
class FilterOutErrorItems(val viewModel: OperationListViewModelImpl) : BiConsumer<OperationsPage?, Throwable?> {

    /**
     * Runs after success and failure alike, so any earlier Error row is removed after each load
     * attempt.
     */
    override fun accept(page: OperationsPage?, request: Throwable?) {
        // When items is null, null is written back, leaving the list unset.
        viewModel
            .items
            .value
            ?.filterNot { it is ListItem.Error }
            .let { viewModel.items.value = it }
    }
}
