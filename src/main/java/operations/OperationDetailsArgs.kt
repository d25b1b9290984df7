package operations

/** The operation details dialog's arguments, under the name the dialog and the lists import. */
typealias OperationDetailsArgs = ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsArgs
