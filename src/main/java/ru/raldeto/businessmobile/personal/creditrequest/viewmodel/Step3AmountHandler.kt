/*
 * Number field for statementSettings.limit, checked only while hasChangesLiveData is true.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.NonZeroDoubleField

class Step3AmountHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : NonZeroDoubleField() {

    public override fun shouldValidate(): Boolean = viewModel.hasChangesLiveData.value == true

    public override fun validate(value: Double?): FieldError? {
        // With the flag on, null gives OutOfRangeError and any value below 20000.0 gives
        // ResourceMessageError; for example, 19999.99 fails while 20000.0 passes. With the flag
        // off, every value passes.
        return if (viewModel.hasChangesLiveData.value == true) {
            if (value == null) FieldError.OutOfRangeError
            else if (value < 20000.0) FieldError.MessageError.ResourceMessageError
            else null
        } else null
    }

    override fun onValueChanged(value: Double?, notifyChanged: Boolean) {
        viewModel.model.statementSettings.limit = value
        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(27)
    }
}
