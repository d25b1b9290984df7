/*
 * Serializable holder for an account, title, amount and payment form, all nullable. Each of these
 * types must itself be serializable for serialization to succeed.
 */
package model.session

import app.message.MoneyValue
import app.models2.IdNameTagNote
import java.io.Serializable
import payment.forms.ServicePaymentForm

class SessionData(
    val account: IdNameTagNote?,
    val title: String?,
    val amount: MoneyValue?,
    val status: ServicePaymentForm?
) : Serializable
