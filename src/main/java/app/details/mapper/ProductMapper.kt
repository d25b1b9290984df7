/*
 * Turns a LoanResponse into a new RegistrationState by copying the statement's sections into the
 * model's sub-objects: depositInterest, cardForm, registrationForm, depositRate,
 * notificationSettings and statementSettings. Work runs top to bottom in one companion call with
 * no shared state, and the sections from personalInfo on are read only when non-null, so a missing
 * section leaves those fields as RegistrationState created them. Dates pass through
 * ActivityHelper.toDate, dictionary values through ViewUtils.toDictionary and addresses through
 * AppUtils.toDisplayAddress.
 */
package app.details.mapper

import app.loan.application.LoanResponse
import app.model.NamedReference
import u4.AppUtils
import helpers.ActivityHelper
import onboarding.RegistrationState
import views.ViewUtils

internal class ProductMapper {
    companion object {

        val WHITESPACE_PATTERN = kotlin.text.Regex("\\s+")

        fun toModel(dto: LoanResponse): RegistrationState {
            val model = RegistrationState()
            model.isLoading = dto.isSmallCredit

            val statement = dto.statement

            // depositInterest takes the statement's rate, currency, amount limits, term and period
            // unconditionally; email uses a safe call, so it is null when contactInfo is absent,
            // the same section copied again further down.
            model.depositInterest.apply {
                rate = statement.interestRate
                currency = statement.currency
                email = statement.contactInfo?.email
                minAmount = statement.minAmount
                maxAmount = statement.maxAmount
                maxRate = statement.maxRate
                term = statement.term
                period = statement.period
            }

            val cardForm = model.cardForm
            // The statement's top-level address is converted for display and stored as
            // cardForm.dictionaries, separately from the registration address set below.
            cardForm.dictionaries = AppUtils.toDisplayAddress(statement.address)

            val personalInfo = statement.personalInfo
            val registrationForm = model.registrationForm
            val depositRate = model.depositRate
            val notificationSettings = model.notificationSettings
            val statementSettings = model.statementSettings
            // Without personalInfo none of these fields are touched, including those on cardForm,
            // depositRate and notificationSettings that it also feeds.
            if (personalInfo != null) {
                registrationForm.birthday = ActivityHelper.toDate(personalInfo.birthday)
                registrationForm.birthplace = personalInfo.birthplace
                registrationForm.surname = personalInfo.surname
                registrationForm.name = personalInfo.name
                registrationForm.patronymic = personalInfo.patronymic
                // Nullable flags collapse to false with the elvis operator, so a missing flag and
                // an explicit false give the same model value.
                registrationForm.isChangeFio = personalInfo.isChangeFio ?: false
                registrationForm.oldSurname = personalInfo.oldSurname
                cardForm.isAddressActualEqualRegistration = personalInfo.isAddressActualEqualRegistration ?: false
                cardForm.residenceGrounds = ViewUtils.toDictionary(personalInfo.residenceGrounds)

                depositRate.educationType = ViewUtils.toDictionary(personalInfo.educationType)
                depositRate.numberMinorChildren = personalInfo.numberMinorChildren
                // maritalStatus becomes a Boolean that is true only for the key "2"; a null status
                // or a key of "1" both give false.
                depositRate.maritalStatus = personalInfo.maritalStatus?.key == "2"

                notificationSettings.isCar = personalInfo.isCar ?: false
                notificationSettings.isRealstate = personalInfo.isRealstate ?: false

            }

            val passport = statement.passport
            if (passport != null) {
                registrationForm.issuedBy = passport.issuedBy
                registrationForm.subdivisionCode = passport.subdivisionCode
                registrationForm.issuedDate = ActivityHelper.toDate(passport.issuedDate)
                registrationForm.series = passport.series
                registrationForm.number = passport.number
            }

            val oldDocument = statement.oldDocument
            if (oldDocument != null) {
                registrationForm.documentIssuedDate = ActivityHelper.toDate(oldDocument.issuedDate)
                registrationForm.documentSeries = oldDocument.series
                registrationForm.documentNumber = oldDocument.number
            }

            val registration = statement.registration
            if (registration != null) {
                cardForm.registrationAddress = AppUtils.toDisplayAddress(registration.address)
                cardForm.registrationDate = ActivityHelper.toDate(registration.registrationDate)
                cardForm.registrationType = ViewUtils.toDictionary(registration.registrationType)
            }

            val employment = statement.employment
            if (employment != null) {
                statementSettings.employmentType = ViewUtils.toDictionary(employment.employmentType)
                val companyName = employment.companyName
                // A company reference is built only when companyName is non-null, taking inn and
                // the displayed legal address alongside; with no name the company is null even if
                // inn is present.
                statementSettings.company =
                    if (companyName != null) NamedReference(
                        companyName,
                        employment.inn,
                        AppUtils.toDisplayAddress(employment.legalAddress)
                    ) else null
                statementSettings.workArea = ViewUtils.toDictionary(employment.workArea)
                statementSettings.companyAddress = AppUtils.toDisplayAddress(employment.companyAddress)
                statementSettings.positionType = ViewUtils.toDictionary(employment.positionType)
                statementSettings.positionName = employment.positionName

                val experience = employment.experience
                // Experience is nested in employment, so it is read only when employment is also
                // present.
                if (experience != null) {
                    statementSettings.fullExperience = ViewUtils.toDictionary(experience.fullExperience)
                    statementSettings.lastExperienceStartDate =
                        ActivityHelper.toDate(experience.lastExperienceStartDate)
                }
            }

            val income = statement.income
            if (income != null) {
                // Amounts become Double through a safe call, keeping null as null; the primary
                // salary goes to statementSettings while the other incomes go to depositRate.
                statementSettings.primarySalary = income.primarySalary?.toDouble()
                depositRate.pension = income.pension?.toDouble()
                depositRate.alimony = income.alimony?.toDouble()
                depositRate.otherIncome = income.otherIncome?.toDouble()
            }

            val expenses = statement.expenses
            if (expenses != null) {
                depositRate.apartmentRent = expenses.apartmentRent?.toDouble()
                // The expense alimony is stored as alimonyExpense, kept apart from the income
                // alimony held in depositRate.alimony.
                depositRate.alimonyExpense = expenses.alimony?.toDouble()
                depositRate.communalServices = expenses.communalServices?.toDouble()
                depositRate.otherLoans = expenses.otherLoans?.toDouble()
                depositRate.other = expenses.other?.toDouble()
            }

            val contactInfo = statement.contactInfo
            if (contactInfo != null) {
                // Only workPhone lands in statementSettings; the other contact numbers and the
                // contact name go to depositRate.
                statementSettings.workPhone = contactInfo.workPhone
                depositRate.spousePhone = contactInfo.spousePhone
                depositRate.contactPhone = contactInfo.contactPhone
                depositRate.contactName = contactInfo.contactName
                depositRate.mobilePhone = contactInfo.mobilePhone
            }

            val family = statement.family
            if (family != null) {
                val spouse = family.spouse
                if (spouse != null) {
                    // Surname, name and patronymic are joined in that order with single spaces, so
                    // surname A, name B and patronymic C give "A B C".
                    depositRate.spouse = listOf(
                        ActivityHelper.orEmpty(spouse.surname),
                        ActivityHelper.orEmpty(spouse.name),
                        ActivityHelper.orEmpty(spouse.patronymic)
                    )
                        .joinToString(" ")

                    depositRate.spouseBirthday = ActivityHelper.toDate(spouse.birthday)
                }
            }

            val creditCar = statement.creditCar
            if (creditCar != null) {
                // The car section is read through getter calls rather than property syntax, and
                // currentCost is converted to Double with null kept.
                notificationSettings.brand = ViewUtils.toDictionary(creditCar.getBrand())
                notificationSettings.model = ViewUtils.toDictionary(creditCar.getModel())
                notificationSettings.releaseYear = creditCar.getReleaseYear()
                notificationSettings.currentCost = creditCar.getCurrentCost()?.toDouble()
                notificationSettings.canCollateral = creditCar.getCanCollateral()
            }

            val realestate = statement.realestate
            if (realestate != null) {
                notificationSettings.realstateType = ViewUtils.toDictionary(realestate.realstateType)
                notificationSettings.sharePercent = realestate.sharePercent
                notificationSettings.realstateCurrentCost = realestate.realstateCurrentCost?.toDouble()
                notificationSettings.realstateAddress = AppUtils.toDisplayAddress(realestate.address)
                // The address-match flag defaults to false when absent, like the other nullable
                // flags.
                notificationSettings.isAddressEqualAddressRegistration = realestate.isAddressEqualAddressRegistration ?: false
            }

            return model
        }
    }
}
