package onboarding

import calendar.CalendarDay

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
}
