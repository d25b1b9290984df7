package onboarding

import calendar.CalendarDay
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import app.model.NamedReference
import org.threeten.bp.LocalDate

/**
 * Every setting is optional, and limit stays null until a value has been entered.
 */
class StatementSettings {
    var currency: KeyNameValue? = null
    var delivery: NamedReference? = null
    var channel: KeyNameValue? = null
    var frequency: ApplicationDictionaries? = null
    var language: KeyNameValue? = null
    var email: String? = null
    var phone: String? = null
    var format: KeyNameValue? = null
    var startDate: CalendarDay? = null
    var limit: Double? = null

    // The credit request's names for these fields (step 3's employment; ProductMapper and the loan repository
    // read and write them so), slot for slot: employment type, company (name, INN, legal address), field of
    // activity, work address, position type and name, work phone, experience, its start date, salary.
    var employmentType: KeyNameValue?
        get() = currency
        set(value) { currency = value }
    var company: NamedReference?
        get() = delivery
        set(value) { delivery = value }
    val organization: NamedReference? get() = delivery
    val legalAddress: ApplicationDictionaries? get() = delivery?.details
    var workArea: KeyNameValue?
        get() = channel
        set(value) { channel = value }
    val activityType: KeyNameValue? get() = channel
    var companyAddress: ApplicationDictionaries?
        get() = frequency
        set(value) { frequency = value }
    val workAddress: ApplicationDictionaries? get() = frequency
    var positionType: KeyNameValue?
        get() = language
        set(value) { language = value }
    var positionName: String?
        get() = email
        set(value) { email = value }
    var workPhone: String?
        get() = phone
        set(value) { phone = value }
    var fullExperience: KeyNameValue?
        get() = format
        set(value) { format = value }
    val experienceType: KeyNameValue? get() = format
    var lastExperienceStartDate: LocalDate?
        get() = startDate?.toLocalDate()
        set(value) { startDate = CalendarDay.of(value) }
    val workStartDate: LocalDate? get() = lastExperienceStartDate
    var primarySalary: Double?
        get() = limit
        set(value) { limit = value }
    val salary: Double? get() = limit
    /** The employment type, as the credit request's income dialog reads it (through RegistrationState.documentType). */
    val code: KeyNameValue? get() = currency
}
