package talverix

import android.widget.EditText
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.widget.EditingListenerRegistry
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment
import util.ViewUtils

/**
 * Editing-finished callback of step five's input field: reports that the delivery address was
 * edited, as step four's listener (ui.binding.EditTextListener) reports its reference person.
 */
class StepFiveInputCallback(val fragment: CreditCardRequestStep5Fragment) :
    EditingListenerRegistry.EditingFinishedListener {
    override fun onEditingFinished(editText: EditText) {
        ViewUtils.reportEvent(
            fragment,
            fragment.getString(R.string.appmetrica_screen_credit_card_request_step_5),
            fragment.getString(R.string.appmetrica_event_credit_card_request_step_5_delivery_edit_address)
        )
    }
}
