/*
 * Turns each PinEffect from the PIN screen into a navigation step, using the fragment, launcher
 * and screen-intent factory held by PinActivationHandler. The confirmation effect starts a wizard
 * for a result and keeps the screen open. The navigation, transfer and card effects start another
 * activity and then finish the current one, and the finish effect only finishes. An effect that
 * lacks the data it needs returns early, with no navigation and no finish.
 */
package app.pin.navigation

import android.content.Intent
import app.card.BankCard
import app.card.CardInfoHolder
import app.payment.form.OperationType
import app.payment.form.TransferForm
import api.confirm.ConfirmationWizardFactory
import com.idamobile.android.RaldeTo.R
import app.utils.toBundle
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity

class PinEffectHandler(private val host: PinActivationHandler) : (PinEffect) -> Unit {

    override fun invoke(intent: PinEffect) {
        val fragment = host.fragment
        // requireContext in the branches throws if the fragment is no longer attached.
        when (intent) {
            is OpenConfirmationAction -> {
                // The wizard starts through host.launcher rather than startActivity, so its result
                // reaches ResultDispatcher; the PIN activity stays open.
                val confirmationIntent = Intent(fragment.requireContext(), ConfirmationWizardActivity::class.java)
                    .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                    .putExtra("initialStage", intent.stage)
                host.launcher.launch(confirmationIntent)
            }
            is OpenNavigationAction -> {
                // A card is built only when both details and its product are non-null. For
                // example, details with a null product yield null, the branch returns, and the
                // screen stays open.
                val card = intent.details?.run { product?.let { BankCard(it, lastNumbers, kind, name) } }
                    ?: return
                fragment.startActivity(NavHostActivity.Launcher.newIntent(
                            fragment.requireContext(),
                            CardInfoHolder(card).toBundle(), R.navigation.googlepay)
                )
                // Finishing after the start takes the PIN screen off the back stack; if the
                // fragment is detached, activity is null and nothing finishes.
                fragment.activity?.finish()
            }
            is OpenTransferAction -> {
                // A null value ends the branch without opening the form or finishing.
                val uin = intent.value ?: return
                // Opens the personal transfers graph with a credit form prefilled with the
                // identifier.
                fragment.startActivity(NavHostActivity.Launcher.newIntent(
                    fragment.requireContext(),
                    TransferForm(
                        OperationType.Credit,
                        uin = uin
                    ).toBundle(), R.navigation.personal_transfers)
                )
                fragment.activity?.finish()
            }
            is OpenCardAction -> {
                val account = intent.account ?: return
                // The detail intent comes from the injected ScreenIntentFactory; a null account
                // has already returned above.
                fragment.startActivity(host.dependencies.createDetailIntent(
                    fragment.requireContext(),
                    account)
                )
                fragment.activity?.finish()
            }
            // FinishAction is an object, so this branch matches by equality, not by a type check.
            FinishAction -> {
                fragment.activity?.finish()
            }
        }
    }
}
