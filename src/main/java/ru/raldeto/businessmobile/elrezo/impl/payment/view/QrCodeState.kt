/*
 * Result states of a scan lookup: Loading while fetching, then a redirect, transfer or error state
 * for the fragment to act on.
 */
package ru.raldeto.businessmobile.elrezo.impl.payment.view

import payment.forms.PaymentForm
import app.limits.model.LimitInfo

sealed class QrCodeState {
    object Loading : QrCodeState()
    class Redirect(val qrCodeContent: String) : QrCodeState()
    class SubscriptionRedirect(val result: LimitInfo) : QrCodeState()
    class TransferOpen(val transferInfo: PaymentForm) : QrCodeState()
    class Error(val errorMessage: String?) : QrCodeState()
}
