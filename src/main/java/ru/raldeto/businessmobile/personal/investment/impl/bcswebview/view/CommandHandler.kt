/*
 * Carries out each command the view model emits, and does nothing while the fragment has no
 * activity. CloseCommand finishes the activity. ShowTemplateCommand builds an intent from the
 * template's form and id, adapting intentFactory through PaymentActionAdapter, and starts it only
 * when the builder returns one.
 */
package ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view

import android.content.Context
import androidx.fragment.app.Fragment
import app.support.contextUserComponent as findActivityComponent
import paymentintents.IntentBuilder
import paymentresults.PaymentResult
import paymentsdi.PaymentsComponent
import paymentsdi.intentBuilderFactory
import webcontent.PaymentActionAdapter

class CommandHandler(
    private val fragment: Fragment,
    private val intentFactory: (PaymentResult, Context) -> Unit
) : (BcsWebviewViewModelImpl.Command) -> Unit {

    override fun invoke(command: BcsWebviewViewModelImpl.Command) {
        fragment.activity?.apply {
            // CloseCommand is a single object, so an equality check identifies it.
            if (command == BcsWebviewViewModelImpl.Command.CloseCommand) {
                finish()
            } else if (command is BcsWebviewViewModelImpl.Command.ShowTemplateCommand) {
                (findActivityComponent(this) as PaymentsComponent).intentBuilderFactory()
                val intent = IntentBuilder(this)
                    .createIntent(command.template.form, command.template.id.toString(), PaymentActionAdapter(intentFactory))
                // A null intent means the builder produced nothing for this form, and nothing is
                // started.
                if (intent != null) {
                    startActivity(intent)
                }
            }
        }
    }
}
