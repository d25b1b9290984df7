/*
 * One-off events for the screen: a picked operator, or an error message whose type is always
 * CONN_FAIL.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import app.models2.IdNameTagNote as AThreeOperator

sealed class PaymentEvent {
    class OperatorSelected(val operator: AThreeOperator) : PaymentEvent()
    class ErrorShown(val message: String?) : PaymentEvent() {
        val type: ErrorType = ErrorType.CONN_FAIL
    }
}
