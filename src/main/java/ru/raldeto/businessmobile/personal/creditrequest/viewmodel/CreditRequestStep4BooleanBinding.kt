/*
 * Boolean form field that writes each new value into the step-4 model's depositRate.maritalStatus,
 * with null stored as false, and posts a Message event only for user changes.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.BooleanField

class CreditRequestStep4BooleanBinding(val impl: CreditRequestStep4ViewModelImpl): BooleanField() {

    override fun onValueChanged(value: Boolean?, userAction: Boolean) {
        impl.model.depositRate.maritalStatus = value ?: false
        if (userAction)
            impl.events.value = CreditRequestStep4ViewModel.Event.Message(30)
    }
}
