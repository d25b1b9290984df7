/*
 * Selection field whose value goes into cardForm.cardType and is always checked with checkNotNull;
 * having no shouldValidate override, it is not tied to needsActualAddress.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.SelectionField
import app.forms.ValidationUtils
import app.model.KeyNameValue

class Step2SimpleFieldHandler(private val viewModel: CreditRequestStep2ViewModelImpl) : SelectionField() {

    public override fun validate(value: KeyNameValue?): FieldError? {
        return ValidationUtils.checkNotNull(value)
    }

    override fun onValueChanged(value: KeyNameValue?, notifyChanged: Boolean) {
        // The model is written before the code event, so observers read the new value.
        viewModel.model.cardForm.cardType = value
        if (notifyChanged) {
            viewModel.events.value = CreditRequestStep1Contract.Step1Event.Step1CodeEvent(16)
        }
    }
}
