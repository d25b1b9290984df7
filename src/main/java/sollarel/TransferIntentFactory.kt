package sollarel

import android.content.Context
import android.content.Intent
import app.message.MoneyValue
import confirmation6.Confirmed
import payment.forms.PaymentForm

interface TransferIntentFactory {

    /**
     * navigator may be null; the resulting Intent then carries no navigator.
     */
    fun createTransferIntent(
        params: PaymentForm,
        accountNumber: String?,
        navigator: TransfersNavigator?
    ): Intent

    /**
     * The screen of a saved template's [params] (the Pay tab's template rows), with [template] the
     * template it was opened from; [onConfirmed] runs after the operation is confirmed, or nothing
     * runs when it is null. Null when the template has no form to open.
     */
    fun templateIntent(
        params: PaymentForm?,
        template: MoneyValue,
        onConfirmed: ((Confirmed, Context) -> Unit)?
    ): Intent?
}
