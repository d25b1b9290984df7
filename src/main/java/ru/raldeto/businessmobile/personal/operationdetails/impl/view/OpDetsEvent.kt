/*
 * One-off outcomes sent to the view: start a repeat payment, hand over a receipt file, or show an
 * error whose message may be null.
 */
package ru.raldeto.businessmobile.personal.operationdetails.impl.view

import java.io.File
import payment.forms.PaymentForm

sealed class OpDetsEvent {
    class RepeatPaymentEvent(val repeatPaymentForm: PaymentForm, val paymentId: String) : OpDetsEvent()
    class ReceiptFileEvent(val file: File) : OpDetsEvent()
    class ErrorEvent(val errorMessage: String?) : OpDetsEvent()
}
