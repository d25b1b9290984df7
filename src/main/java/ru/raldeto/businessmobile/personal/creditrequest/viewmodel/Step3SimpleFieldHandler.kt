/*
 * Selection field for statementSettings.currency; unlike the other step-three handlers here, it
 * has no hasChangesLiveData gate, so validate always applies checkNotNull.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.SelectionField
import app.forms.ValidationUtils
import app.model.KeyNameValue

class Step3SimpleFieldHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : SelectionField() {

    public override fun validate(value: KeyNameValue?) = ValidationUtils.checkNotNull(value)

    override fun onValueChanged(value: KeyNameValue?, notifyChanged: Boolean) {
        viewModel.model.statementSettings.currency = value
        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(18)
    }
}
