package onboarding

import app.model.KeyNameValue
import org.threeten.bp.LocalDate

/**
 * The family, income, expense and contact part of a loan application, as ProductMapper copies it
 * from the server's statement. Only maritalStatus has a default (false); the rest start unset.
 */
class DepositRate {
    var educationType: KeyNameValue? = null
    var numberMinorChildren: Int? = null
    var maritalStatus: Boolean = false

    var pension: Double? = null
    var alimony: Double? = null
    var otherIncome: Double? = null

    var apartmentRent: Double? = null
    var alimonyExpense: Double? = null
    var communalServices: Double? = null
    var otherLoans: Double? = null
    var other: Double? = null

    var spousePhone: String? = null
    var contactPhone: String? = null
    var contactName: String? = null
    var mobilePhone: String? = null

    var spouse: String? = null
    var spouseBirthday: LocalDate? = null
}
