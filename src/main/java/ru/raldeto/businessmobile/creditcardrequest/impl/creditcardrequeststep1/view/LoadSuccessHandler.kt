/*
 * Success callback for onCreate's personal data load: copies each value into the view model's form
 * fields, then marks the state Loaded.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

import app.personal.data.PersonalData
import app.model.PassportFactory
import dates.toLocalDate

class LoadSuccessHandler(private val viewModel: CreditCardRequestStep1ViewModelImpl) :
    Function1<PersonalData, Unit> {

    override fun invoke(personalData: PersonalData) {
        viewModel.patronymicField.setValue(personalData.surname)
        viewModel.nameField.setValue(personalData.name)
        viewModel.surnameField.setValue(personalData.patronymic)
        // A null date stays null, leaving the field empty so it fails checkNotNull on send.
        viewModel.birthDateField.setValue(personalData.birthDate?.toLocalDate())
        viewModel.phoneField.setValue(personalData.birthplace)
        // Series and number go in as one Passport built by PassportFactory.
        viewModel.addressField.setValue(
            PassportFactory.createPassport(
                personalData.passportSeries,
                personalData.passportNumber
            ))
        viewModel.emailField.setValue(personalData.issuer)
        viewModel.expiryField.setValue(personalData.issueDate?.toLocalDate())
        viewModel.incomeField.setValue(personalData.issuerCode)
        // Set last, after every field holds its value.
        viewModel.state.value = CreditCardRequestStep1ViewState.Loaded
    }
}
