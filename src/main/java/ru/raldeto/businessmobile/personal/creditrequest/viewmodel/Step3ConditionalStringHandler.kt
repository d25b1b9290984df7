/*
 * Selection field that keeps only the chosen item's name in statementSettings.email, required only
 * while hasChangesLiveData is true.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.SelectionField
import app.forms.ValidationUtils
import app.model.KeyNameValue

class Step3ConditionalStringHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : SelectionField() {

    public override fun shouldValidate(): Boolean = viewModel.hasChangesLiveData.value == true

    public override fun validate(value: KeyNameValue?): FieldError? =
        if (viewModel.hasChangesLiveData.value == true) ValidationUtils.checkNotNull(value) else null

    override fun onValueChanged(value: KeyNameValue?, notifyChanged: Boolean) {
        // Only name is copied, so the key is dropped, and a null selection sets email to null.
        viewModel.model.statementSettings.email = (value)?.name
        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(23)
    }
}
