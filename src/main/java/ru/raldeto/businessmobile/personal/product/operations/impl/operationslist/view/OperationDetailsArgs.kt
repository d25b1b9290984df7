package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import operations.OperationDetails
import operations.OperationId

/**
 * The operation details dialog's arguments are operations.OperationParams (the operation itself when
 * the opener has it, the operations tab and lists, or its id to load it by, a transaction push); this
 * names where the dialog's details come from.
 */
class OperationDetailsArgs {

    /** Where the dialog's details come from (app.providers.operations.OperationDetailsArgsProvider). */
    sealed class Source {
        /** The operation as the opener gave it. */
        class Details(val details: OperationDetails) : Source()

        /** The operation to load by its id. */
        class Id(val id: OperationId) : Source()
    }
}
