/*
 * Binds the registration-address dictionary field to viewModel.model.cardForm.category. It rejects
 * values matched in the selected document's prohibitedRegions list and otherwise requires a value.
 * A RequiredError result fires saveRegistration with AddressType.RegistrationAdress, and the model
 * is updated before any code event is posted.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.FieldError
import app.forms.ObjectField
import app.forms.ValidationUtils
import app.model.ApplicationDictionaries
import onboarding.AddressType
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Registration address field; it has no shouldValidate override, so it does not depend on
 * needsActualAddress.
 */
class RegistrationAddressHandler(private val viewModel: CreditRequestStep2ViewModelImpl) : ObjectField() {

    public override fun validate(value: ApplicationDictionaries?) = validateAndNotify(value)

    override fun onValueChanged(value: ApplicationDictionaries?, notifyChanged: Boolean) {
        viewModel.model.cardForm.category = value
        if (notifyChanged) {
            viewModel.events.value = CreditRequestStep1Contract.Step1Event.Step1CodeEvent(14)
        }
    }

    private fun validateAndNotify(value: ApplicationDictionaries?): FieldError? {
        val prohibitedRegions = viewModel.elmaDictionariesHolder.selectedDocument?.findItems("prohibitedRegions")
        // The prohibited-region error takes priority; checkNotNull is consulted only when
        // findMatchingItem yields null, and a missing selectedDocument hands it a null list.
        val error: FieldError? = ValidationUtils.findMatchingItem(value, prohibitedRegions) ?: ValidationUtils.checkNotNull(value)

        if (error == FieldError.RequiredError) {
            // starts the address check; its outcome is not used here
            viewModel.interactor.saveRegistration(viewModel.model, AddressType.RegistrationAdress).subscribeBy({}, {})
        }

        return error
    }
}
