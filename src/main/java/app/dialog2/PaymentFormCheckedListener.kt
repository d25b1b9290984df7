/*
 * Turns a radio group selection into a payment form switch: the checked button's tag gives the
 * form type, which the activity shows with no form data.
 */
package app.dialog2

import android.view.View
import android.widget.RadioGroup
import payment.forms.PaymentFormType
import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity

class PaymentFormCheckedListener(private val screen: SollaRelActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<View>(checkedId)!!
        // Each button in the group must carry a PaymentFormType tag for this cast to succeed.
        val type = button.tag as PaymentFormType
        screen.showPaymentForm(type, null)
    }
}
