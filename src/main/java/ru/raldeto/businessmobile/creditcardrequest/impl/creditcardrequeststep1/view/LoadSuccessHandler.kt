package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

import app.personal.data.PersonalData
import app.model.PassportFactory

class LoadSuccessHandler(private val viewModel: CreditCardRequestStep1ViewModelImpl) :
    Function1<PersonalData, Unit> {

    /**
     * Copies loaded data into the form fields; the field each value goes into is set here, not by
     * the field names.
     */
    override fun invoke(personalData: PersonalData) {
        viewModel.patronymicField.value = personalData.surname
        viewModel.nameField.value = personalData.firstName
        viewModel.surnameField.value = personalData.patronymic
        viewModel.birthDateField.value = personalData.birthDate
        viewModel.phoneField.value = personalData.birthplace
        // Series and number are combined into one passport value for the single pair field.
        viewModel.addressField.value =
            PassportFactory.createPassport(
                personalData.passportSeries,
                personalData.passportNumber
            )
        viewModel.emailField.value = personalData.issuedBy
        viewModel.expiryField.value = personalData.issueDate
        viewModel.incomeField.value = personalData.departmentCode
        // Set last, so the view sees Loaded only after every field holds its value.
        viewModel.state.value = CreditCardRequestStep1ViewState.Loaded
    }
}
