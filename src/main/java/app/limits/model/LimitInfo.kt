/*
 * Serializable limit settings: an enabled flag plus an optional form type, payment form, period
 * and transfer settings.
 */
package app.limits.model

import java.io.Serializable
import payment.forms.PaymentForm
import payment.forms.PaymentFormType

class LimitInfo(

    val status: PaymentFormType?,
    val enabled: Boolean,
    val limit: PaymentForm?,
    val period: PaymentDetails?,
    val type: TransferSettings?

) : Serializable
