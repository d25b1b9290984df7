package app.creditrequest2

import app.forms.BooleanField
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModelImpl

class Step2ToggleListener(val step2Impl: CreditRequestStep2ViewModelImpl) : BooleanField() {
    override fun onValueChanged(o: Any?, b: Boolean) {
        // A null or missing value counts as false.
        step2Impl.model.buttonState.isBlockable = o as Boolean? ?: false
    }
}
