/*
 * Logs a rename event under the credit or debit card details screen, chosen by whether
 * cardDirection is 3, then shows RenameCardFragment as a child of the card fragment. The dialog
 * receives the screen model through CardInfoArgs in its arguments, and it gets the card fragment's
 * view model by direct assignment instead of through the arguments.
 */
package app.flags

import app.screens.ScreenState
import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoViewModel
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.RenameCardFragment

/**
 * Invoke this function to call renamedCard screen
 *
 * @param cardInfoModel the model of [CardInfoFragment] screen to get a data of a card
 */
internal class RenameCardAction(
  private val view: CardInfoFragment,
  private val cardInfoModel: ScreenState
) : () -> Unit {
  override fun invoke() {
    // 3 marks a credit card
    if (view.card.cardDirection == 3) {
      ViewUtils.reportEvent(
        view,
        view.getString(R.string.appmetrica_screen_credit_card_details),
        view.getString(R.string.appmetrica_event_credit_card_rename), null
      )
    } else {
      ViewUtils.reportEvent(
        view,
        view.getString(R.string.appmetrica_screen_debit_card_details),
        view.getString(R.string.appmetrica_event_debit_card_rename), null
      )
    }
    // Read into a local before apply, because inside apply view and viewModel would otherwise
    // resolve to the dialog's own members.
    val viewModel: CardInfoViewModel = view.viewModel
    RenameCardFragment().apply {
      arguments = ViewUtils.argumentsOf(CardInfoArgs(cardInfoModel))
      this.viewModel = viewModel
      // The label this@RenameCardAction is needed because inside apply a plain view would mean the
      // dialog's view.
      show(this@RenameCardAction.view.childFragmentManager, null)
    }
  }
}
