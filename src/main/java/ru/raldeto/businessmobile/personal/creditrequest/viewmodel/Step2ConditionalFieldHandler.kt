/*
 * Selection field for cardForm.bank that is required only while needsActualAddress is true; a
 * false or unset flag makes it optional in both shouldValidate and validate.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.SelectionField
import app.forms.ValidationUtils
import app.model.KeyNameValue

class Step2ConditionalFieldHandler(private val viewModel: CreditRequestStep2ViewModelImpl) : SelectionField() {

    override fun shouldValidate() = viewModel.needsActualAddress.value == true

    /**
     * Checks needsActualAddress again, so a call that bypasses shouldValidate still accepts null
     * while the flag is off.
     */
    public override fun validate(value: KeyNameValue?): FieldError? {
        return if (viewModel.needsActualAddress.value == true) ValidationUtils.checkNotNull(value) else null
    }

    override fun onValueChanged(value: KeyNameValue?, notifyChanged: Boolean) {
        // Stored even when null, so clearing the selection clears the bank in the card form before
        // the event goes out.
        viewModel.model.cardForm.bank = value
        if (notifyChanged) {
            viewModel.events.value = CreditRequestStep1Contract.Step1Event.Step1CodeEvent(17)
        }
    }
}
