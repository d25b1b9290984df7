/*
 * Text field whose string goes straight into statementSettings.phone, required only while
 * hasChangesLiveData is true.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.PhoneField
import app.forms.ValidationUtils

class Step3StringHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : PhoneField(null) {

    public override fun shouldValidate(): Boolean = viewModel.hasChangesLiveData.value == true

    /**
     * With the flag false or unset, validate returns null for any input, including null, matching
     * shouldValidate.
     */
    public override fun validate(value: String?): FieldError? =
        if (viewModel.hasChangesLiveData.value == true) ValidationUtils.checkNotNull(value) else null

    override fun onValueChanged(value: String?, notifyChanged: Boolean) {
        viewModel.model.statementSettings.phone = value
        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(24)
    }
}
