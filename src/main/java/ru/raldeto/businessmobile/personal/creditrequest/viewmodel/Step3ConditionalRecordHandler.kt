/*
 * Selection field for statementSettings.format, required only while hasChangesLiveData is true.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.SelectionField
import app.forms.ValidationUtils
import app.model.KeyNameValue

class Step3ConditionalRecordHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : SelectionField() {

    public override fun shouldValidate(): Boolean = viewModel.hasChangesLiveData.value == true

    /**
     * Mirrors shouldValidate inside validate, so a false or null flag yields no error on any call
     * path.
     */
    public override fun validate(value: KeyNameValue?): FieldError? =
        if (viewModel.hasChangesLiveData.value == true) ValidationUtils.checkNotNull(value) else null

    override fun onValueChanged(value: KeyNameValue?, notifyChanged: Boolean) {
        // A null selection is stored as null before the event is posted.
        viewModel.model.statementSettings.format = value
        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(25)
    }
}
