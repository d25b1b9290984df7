package onboarding

import app.model.KeyNameValue
import org.threeten.bp.LocalDate

/**
 * The applicant's job, family, income and expenses as the loan repository reads them when it sends the
 * application: a view over the registration state's sections that hold them (the employment answers of
 * [RegistrationState.statementSettings], the rest of [RegistrationState.depositRate], as ProductMapper fills them).
 */
class ApplicantDetails(private val state: RegistrationState) {
    val companyName: String? get() = state.statementSettings.company?.name
    val positionName: String? get() = state.statementSettings.positionName
    val experience: KeyNameValue? get() = state.statementSettings.fullExperience
    val workArea: KeyNameValue? get() = state.statementSettings.workArea
    val educationType: KeyNameValue? get() = state.depositRate.educationType
    val numberMinorChildren: Int? get() = state.depositRate.numberMinorChildren
    val married: Boolean get() = state.depositRate.maritalStatus
    val additionalIncome: Double? get() = state.depositRate.pension
    val familyIncome: Double? get() = state.depositRate.alimony
    val otherIncome: Double? get() = state.depositRate.otherIncome
    val creditPayments: Double? get() = state.depositRate.otherLoans
    val alimony: Double? get() = state.depositRate.alimonyExpense
    val rent: Double? get() = state.depositRate.apartmentRent
    val utilities: Double? get() = state.depositRate.communalServices
    val otherExpenses: Double? get() = state.depositRate.other
    val spouseFullName: String? get() = state.depositRate.spouse
    val spouseBirthday: LocalDate? get() = state.depositRate.spouseBirthday
}
