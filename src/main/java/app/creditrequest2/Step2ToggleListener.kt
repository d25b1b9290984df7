/*
 * Copies each Boolean field change into the step-two card form's secondary flag, treating null as
 * false.
 */
package app.creditrequest2

import app.forms.BooleanField
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModelImpl

class Step2ToggleListener(val step2Impl: CreditRequestStep2ViewModelImpl) : BooleanField() {
    override fun onValueChanged(o: Boolean?, b: Boolean) {
        step2Impl.model.cardForm.isSecondary = o ?: false
    }
}
