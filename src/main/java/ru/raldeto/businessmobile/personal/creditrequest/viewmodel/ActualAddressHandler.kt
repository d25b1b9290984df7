/*
 * Binds an address dictionary field of the step-two view model to viewModel.model.cardForm.region.
 * Validation checks the value against the selected document's prohibitedRegions list and then
 * requires a value. A RequiredError result also fires saveRegistration with
 * AddressType.ActualAdress.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.ObjectField
import app.forms.ValidationUtils
import app.model.ApplicationDictionaries
import onboarding.AddressType
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Actual address field, validated only while needsActualAddress is true; a null flag counts as
 * false.
 */
class ActualAddressHandler(private val viewModel: CreditRequestStep2ViewModelImpl) : ObjectField() {

    override fun shouldValidate() = viewModel.needsActualAddress.value == true

    /**
     * Public so other code can run the check directly; this path never reads needsActualAddress,
     * so it checks the value even while the flag is off.
     */
    public override fun validate(value: ApplicationDictionaries?) = validateAndNotify(value)

    override fun onValueChanged(value: ApplicationDictionaries?, notifyChanged: Boolean) {
        viewModel.model.cardForm.region = value
        if (notifyChanged) {
            viewModel.events.value = CreditRequestStep1Contract.Step1Event.Step1CodeEvent(15)
        }
    }

    private fun validateAndNotify(value: ApplicationDictionaries?): FieldError? {
        val prohibitedRegions = viewModel.elmaDictionariesHolder.selectedDocument?.findItems("prohibitedRegions")
        // The prohibited-region result wins: checkNotNull runs only when findMatchingItem returns
        // null, and a null selectedDocument passes a null list.
        val error: FieldError? = ValidationUtils.findMatchingItem(value, prohibitedRegions) ?: ValidationUtils.checkNotNull(value)

        if (error == FieldError.RequiredError) {
            // starts the address check; its outcome is not used here
            viewModel.interactor.saveRegistration(viewModel.model, AddressType.ActualAdress).subscribeBy({}, {})
        }

        return error
    }
}
