package paymentintents

import android.content.Context
import android.content.Intent
import app.message.MoneyValue
import payment.forms.PaymentForm
import paymentresults.PaymentResult
import router.TransferRouter

/**
 * Builds the Intent of the payments feature's screen for a saved template's form (the transfer
 * screen, as router.TransferRouter opens a template): [templateId] goes along as the repeat
 * model's id, and [onConfirmed] runs once the payment is confirmed. Null when there is no form.
 */
class IntentBuilder(private val context: Context) {

    fun createIntent(
        form: PaymentForm?,
        templateId: String,
        onConfirmed: ((PaymentResult, Context) -> Unit)?
    ): Intent? = TransferRouter(context).templateIntent(form, MoneyValue(null, templateId), onConfirmed)
}
