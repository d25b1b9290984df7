/*
 * Opens ChangePinWizardActivity for the fragment's card, first logging a change-PIN event when the
 * card is a credit card. The card's id, name, last digits, product and product title are packed
 * with the screen subtitle into a SubscriptionItem, which is passed under the "card" extra.
 */
package app.flags

import android.content.Intent
import app.contract.SubscriptionItem
import app.screens.ScreenState
import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class ChangePinAction(
  private val view: CardInfoFragment,
  private val cardInfoModel: ScreenState
) : () -> Unit {
  override fun invoke() {
    // 3 marks a credit card
    if (view.card.cardDirection == 3) {
      ViewUtils.reportEvent(
        view,
        view.getString(R.string.appmetrica_screen_credit_card_details),
        view.getString(R.string.appmetrica_event_credit_card_change_pin),
        null
      )
    }
    // A null subtitle is sent as an empty string, so SubscriptionItem never receives null there.
    view.startActivity(
      Intent(
        view.requireContext(), ChangePinWizardActivity::class.java
      ).putExtra(
        "card",
        SubscriptionItem(
          view.card.id, view.card.name, view.card.lastNumbers, view.card.product,
          cardInfoModel.subtitle ?: "",
          view.card.productTitle
        )
      )
    )
  }
}
