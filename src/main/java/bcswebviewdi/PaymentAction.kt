package bcswebviewdi

import android.content.Context
import app.transfer.routing.ConfirmationResultHandler
import confirmation6.Confirmed

/**
 * What runs after a payment that the BCS web view opened from a template is confirmed.
 */
object PaymentAction {
    /**
     * The one the Pay tab hands a BCS template's screen (app.transfer.routing.NavigationRouter, for a
     * template whose `bks` is set): it runs the saved template's use case.
     */
    @JvmField
    val DEFAULT: (Confirmed, Context) -> Unit = ConfirmationResultHandler
}
