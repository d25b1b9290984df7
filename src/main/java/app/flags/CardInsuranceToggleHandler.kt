/*
 * Handles the card-insurance switch: passes the new state to the view model's changeLimit, then
 * reports an analytics event under the debit/credit card details screen.
 */
package app.flags

import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class CardInsuranceToggleHandler(private val view: CardInfoFragment) : (Boolean) -> Unit {
  override fun invoke(state: Boolean) {
      view.viewModel.changeLimit(state)
      // true reports the turn-on event and false the turn-off event, and both use the same screen
      // name.
      if (state) {
        ViewUtils.reportEventWithValue(
          view,
          view.getString(R.string.appmetrica_screen_debit_credit_card_details),
          view.getString(R.string.appmetrica_event_debit_credit_card_turn_on_card_insurance)
        )
      } else {
        ViewUtils.reportEventWithValue(
          view,
          view.getString(R.string.appmetrica_screen_debit_credit_card_details),
          view.getString(R.string.appmetrica_event_debit_credit_card_turn_off_card_insurance)
        )
      }
  }
}
