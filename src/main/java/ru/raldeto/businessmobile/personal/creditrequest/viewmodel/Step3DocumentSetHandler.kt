/*
 * Account field holding a NamedReference for statementSettings.delivery, required only while
 * hasChangesLiveData is true.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.AccountField
import app.forms.FieldError
import app.forms.ValidationUtils
import app.model.NamedReference

class Step3DocumentSetHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : AccountField() {

    public override fun shouldValidate(): Boolean = viewModel.hasChangesLiveData.value == true

    /**
     * Returns null whenever the flag is not true, so a direct call agrees with shouldValidate.
     */
    public override fun validate(value: NamedReference?): FieldError? =
        if (viewModel.hasChangesLiveData.value == true) ValidationUtils.checkNotNull(value) else null

    override fun onValueChanged(value: NamedReference?, notifyChanged: Boolean) {
        // Stored before the event, including null.
        viewModel.model.statementSettings.delivery = value

        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(19)
    }
}
