package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import operations.OperationDetails

/**
 * One-shot effects of the operation list: a failed page load shown with its reason (a backend
 * message or an unexpected failure with no text), or the operation the user picked. The list code
 * imports it as `ErrorState`.
 */
sealed class OperationListEffect {
    class Shown(val reason: Reason, val message: String?) : OperationListEffect() {
        enum class Reason { BACKEND, UNEXPECTED }
    }

    class OpenOperation(val operation: OperationDetails) : OperationListEffect()
}
