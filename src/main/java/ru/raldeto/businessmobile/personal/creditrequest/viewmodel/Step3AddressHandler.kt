/*
 * Dictionary field for statementSettings.frequency that is required only while hasChangesLiveData
 * is true. With the flag false or unset, both shouldValidate and validate let any value through.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.ObjectField
import app.forms.ValidationUtils
import app.model.ApplicationDictionaries

class Step3AddressHandler(private val viewModel: CreditRequestStep3ViewModelImpl) : ObjectField() {

    public override fun shouldValidate(): Boolean = viewModel.hasChangesLiveData.value == true

    public override fun validate(value: ApplicationDictionaries?) =
        if (viewModel.hasChangesLiveData.value == true) ValidationUtils.checkNotNull(value) else null

    override fun onValueChanged(value: ApplicationDictionaries?, notifyChanged: Boolean) {
        // Written before the event, so observers see the new frequency.
        viewModel.model.statementSettings.frequency = value
        if (notifyChanged) viewModel.events.value = CreditRequestStep3Contract.Step3Event.Step3CodeEvent(21)
    }
}
