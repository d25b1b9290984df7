package router

import android.content.Context
import android.content.Intent
import app.message.MoneyValue
import app.payment.form.TransferForm
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import confirmation6.Confirmed
import payment.forms.OwnAccountTransferForm
import payment.forms.PaymentForm
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity
import sollarel.TransferIntentFactory
import sollarel.TransfersNavigator

/**
 * Opens the transfer screen (SollaRelActivity) on a form: the screen repeats a form when its
 * Intent holds both "repeatPaymentForm" and "repeatPaymentModel", and after a confirmed transfer
 * runs the navigator it finds under "ON_PAYMENT_ACTION" (app.callbacks2.CallbackDispatcher kind 21).
 * A transfer between own products (XDoc), which that screen does not take, opens the transfer
 * between own products (personal_transfers) with its accounts picked and its amount.
 */
class TransferRouter(private val context: Context) : TransferIntentFactory {

    /**
     * The form as the screen repeats it, with no template behind it (the model's template is
     * null, so the screen offers no template deletion). The screen reads no account or payment
     * number of its own: the form's debit account picks the source account.
     */
    override fun createTransferIntent(
        params: PaymentForm,
        accountNumber: String?,
        navigator: TransfersNavigator?
    ): Intent = transferIntent(params, MoneyValue(null, null), navigator)

    /**
     * A saved template's form, with the template as the repeat model; [onConfirmed] runs on the
     * confirmed result through the screen's navigator.
     */
    override fun templateIntent(
        params: PaymentForm?,
        template: MoneyValue,
        onConfirmed: ((Confirmed, Context) -> Unit)?
    ): Intent? = params?.let { form ->
        transferIntent(form, template, onConfirmed?.let { ConfirmedActionNavigator(it) })
    }

    private fun transferIntent(form: PaymentForm, model: MoneyValue, navigator: TransfersNavigator?): Intent =
        if (form is OwnAccountTransferForm) NavHostActivity.Launcher.newIntent(
            context,
            TransferForm(fee = form.amount, phone = form.debitAccountNumber, name = form.creditAccountNumber).toBundle(),
            R.navigation.personal_transfers
        ) else Intent(context, SollaRelActivity::class.java)
            .putExtra("repeatPaymentForm", form)
            .putExtra("repeatPaymentModel", model)
            .apply { if (navigator != null) putExtra("ON_PAYMENT_ACTION", navigator) }

    /**
     * Runs an action after the confirmation, as the screen's navigator. It travels in the Intent,
     * so the action must be Serializable too (as app.transfer.routing.ConfirmationResultHandler is).
     */
    private class ConfirmedActionNavigator(
        private val onConfirmed: (Confirmed, Context) -> Unit
    ) : TransfersNavigator {
        override fun openTransferScreen(param: Confirmed?, activity: SollaRelActivity) {
            if (param != null) onConfirmed(param, activity)
        }
    }
}
