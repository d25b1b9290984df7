package onboarding

import calendar.CalendarDay
import org.threeten.bp.LocalDate

/**
 * Every field starts unset (null or false), so callers must check for missing values before
 * sending the form.
 */
class RegistrationForm {
    var firstName: String? = null
    var lastName: String? = null
    var patronymic: String? = null
    var isMale: Boolean = false
    var birthPlace: String? = null
    var birthDate: CalendarDay? = null
    var passportSeries: String? = null
    var passportNumber: String? = null
    var passportIssuer: String? = null
    var issueDate: CalendarDay? = null
    var registrationAddress: String? = null
    var actualAddress: String? = null
    var phone: String? = null
    var email: String? = null
    var expiryDate: CalendarDay? = null

    // The credit request's names for the fields above, as step 1 fills them (ProductMapper fills them from the
    // server's statement, the loan repository sends them): the change-of-name flag is isMale, the old surname
    // birthPlace, the birthplace registrationAddress, the passport's subdivision code phone, and the old
    // passport's series, number and issue date actualAddress, email and expiryDate.
    var surname: String?
        get() = lastName
        set(value) { lastName = value }
    var name: String?
        get() = firstName
        set(value) { firstName = value }
    var birthday: LocalDate?
        get() = birthDate?.toLocalDate()
        set(value) { birthDate = CalendarDay.of(value) }
    var birthplace: String?
        get() = registrationAddress
        set(value) { registrationAddress = value }
    var isChangeFio: Boolean
        get() = isMale
        set(value) { isMale = value }
    val changeFio: Boolean get() = isChangeFio
    var oldSurname: String?
        get() = birthPlace
        set(value) { birthPlace = value }
    var issuedBy: String?
        get() = passportIssuer
        set(value) { passportIssuer = value }
    var subdivisionCode: String?
        get() = phone
        set(value) { phone = value }
    var issuedDate: LocalDate?
        get() = issueDate?.toLocalDate()
        set(value) { issueDate = CalendarDay.of(value) }
    var series: String?
        get() = passportSeries
        set(value) { passportSeries = value }
    var number: String?
        get() = passportNumber
        set(value) { passportNumber = value }
    var documentIssuedDate: LocalDate?
        get() = expiryDate?.toLocalDate()
        set(value) { expiryDate = CalendarDay.of(value) }
    var documentSeries: String?
        get() = actualAddress
        set(value) { actualAddress = value }
    var documentNumber: String?
        get() = email
        set(value) { email = value }
}
