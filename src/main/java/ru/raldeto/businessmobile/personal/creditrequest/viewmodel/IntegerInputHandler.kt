package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.IntegerField

class IntegerInputHandler(private val viewModel: CreditRequestStep4ViewModelImpl) : IntegerField() {
    override fun onValueChanged(value: Int?, isInputActive: Boolean) {
        // Each applied value writes straight into the model's term, even before validation.
        viewModel.model.depositRate.numberMinorChildren = value
        // Message(29) is emitted only for changes made while the input is active, not for
        // programmatic sets.
        if (isInputActive) viewModel.events.value = CreditRequestStep4ViewModel.Event.Message(29)
    }

    /**
     * Null passes; the valid range is 0..50 inclusive, with a separate error below 0 and above 50.
     */
    override fun validate(value: Int?): FieldError? = when {
        value == null -> null
        value < 0 -> FieldError.MessageError.ResourceMessageError
        value > 50 -> FieldError.MessageError.TextMessageError
        else -> null
    }
}
