/*
 * Selection field that writes each chosen KeyNameValue to the step-4 model's
 * depositRate.educationType and posts a Message event only when the user made the change.
 * Validation passes the value to a not-null check.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.SelectionField
import app.forms.ValidationUtils
import app.model.KeyNameValue

class CreditRequestStep4ValueBinding(val impl: CreditRequestStep4ViewModelImpl) : SelectionField() {
    override fun onValueChanged(value: KeyNameValue?, userAction: Boolean) {
        value as KeyNameValue?
        impl.model.depositRate.educationType = value

        if (userAction)
            impl.events.value = CreditRequestStep4ViewModel.Event.Message(28)
    }

    override fun validate(value: KeyNameValue?): FieldError? {
        return ValidationUtils.checkNotNull(value as KeyNameValue?)
    }
}
