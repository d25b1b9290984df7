/*
 * Actions on an operation: Details holds the operation, and Message holds an Int type and optional
 * text.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

import operations.OperationDetails

sealed class OperationAction {
    class Details(val operation: OperationDetails) : OperationAction()
    class Message(val type: Int, val message: String?) : OperationAction()
}
