/*
 * Two outcomes for an agreement action: Open carries the operation to show, and Back carries
 * nothing.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import operations.OperationDetails

sealed class AgreementActionState {
    class Open(val operation: OperationDetails) : AgreementActionState()
    object Back : AgreementActionState()
}
