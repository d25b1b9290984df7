/*
 * Handles the SMS-informing switch: passes the new state to changeBlockState, then reports a
 * turn-on event for true or a turn-off event for false under the debit/credit card details screen.
 */
package app.flags

import app.view.ViewUtils
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class SmsInformingToggleHandler(private val view: CardInfoFragment) : (Boolean) -> Unit {
  override fun invoke(state: Boolean) {
    view.viewModel.changeBlockState(state)
    if (state) {
      ViewUtils.reportEventWithValue(
        view,
        view.getString(R.string.appmetrica_screen_debit_credit_card_details),
        view.getString(R.string.appmetrica_event_debit_credit_card_turn_on_sms_informing)
      )
    } else {
      ViewUtils.reportEventWithValue(
        view,
        view.getString(R.string.appmetrica_screen_debit_credit_card_details),
        view.getString(R.string.appmetrica_event_debit_credit_card_turn_off_sms_informing)
      )
    }
  }
}
