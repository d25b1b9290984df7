/*
 * Turns a CardAction into an activity launch through the shared CardActivityLauncher, so every
 * launch reports back to its RESULT_OK callback. Both confirmation actions open
 * ConfirmationWizardActivity with ConfirmationWizardFactory and the action's stage as extras. A
 * GooglePay action logs an analytics event for credit cards, wraps the card in a BankCard and
 * opens the googlepay navigation graph in NavHostActivity.
 */
package app.flags

import android.content.Intent
import app.card.BankCard
import app.card.CardInfoHolder
import api.confirm.ConfirmationWizardFactory
import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity

internal class CardActivityResultHandler(
  private val host: CardActivityLauncher
) : (CardAction) -> Unit {
  override fun invoke(action: CardAction) {
    when (action) {
      is StartConfirmationAction -> host.launcher.launch(
        Intent(host.fragment.requireContext(), ConfirmationWizardActivity::class.java)
          .putExtra("dependenciesProvider", ConfirmationWizardFactory)
          .putExtra("initialStage", action.stage)
      )
      is ConfirmationStageAction -> host.launcher.launch(
        Intent(host.fragment.requireContext(), ConfirmationWizardActivity::class.java)
          .putExtra("dependenciesProvider", ConfirmationWizardFactory)
          .putExtra("initialStage", action.stage)
      )
      is GooglePayAction -> {
        // 3 marks a credit card
        if (action.card.cardDirection == 3) {
          // The event is sent before the BankCard is built, so a credit card whose product is null
          // still logs and then throws below.
          ViewUtils.reportEvent(
            host.fragment,
            host.fragment.getString(R.string.appmetrica_screen_credit_card_details),
            host.fragment.getString(R.string.appmetrica_event_credit_card_add_to_google_pay),
            null
          )
        }
        // product is force-unwrapped, so a card without a product throws here and nothing is
        // launched.
        val card = BankCard(
          action.card.product!!, action.card.lastNumbers, action.card.id, action.card.name
        )
        host.launcher.launch(
          NavHostActivity.Launcher.newIntent(
            host.fragment.requireContext(), ViewUtils.argumentsOf(CardInfoHolder(card)),
            R.navigation.googlepay
          )
        )
      }
    }
  }
}
