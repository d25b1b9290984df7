/*
 * A function object that passes each clicked Operation straight to the list view's onItemClicked.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import operationslist.OperationListView
import ru.raldeto.businessmobile.personal.product.operations.api.Operation

internal class ItemClickForwarder(private val view: OperationListView) : (Operation) -> Unit {
    override fun invoke(operation: Operation) {
        view.onItemClicked(operation)
    }
}
