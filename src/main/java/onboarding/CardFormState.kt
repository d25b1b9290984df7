package onboarding

import calendar.CalendarDay
import org.threeten.bp.LocalDate
import app.model.ApplicationDictionaries
import app.model.KeyNameValue

/**
 * All of the selections stay null until the user picks them.
 */
class CardFormState {
    var cardType: KeyNameValue? = null
    var expiryDate: CalendarDay? = null
    var isSecondary: Boolean = false
    var category: ApplicationDictionaries? = null
    var region : ApplicationDictionaries? = null
    var bank:KeyNameValue? = null

    // The credit request's names for these fields, as step 2 fills them (RegistrationAddressHandler: category,
    // ActualAddressHandler: region, Step2DocumentHandler: expiryDate) and ProductMapper and the loan repository
    // read and write them: actual and registration address, the same-address flag, the grounds of residence,
    // the registration's date and type.
    var dictionaries: ApplicationDictionaries?
        get() = region
        set(value) { region = value }
    var address: ApplicationDictionaries?
        get() = region
        set(value) { region = value }
    var isAddressActualEqualRegistration: Boolean
        get() = isSecondary
        set(value) { isSecondary = value }
    val sameAddress: Boolean get() = isSecondary
    var residenceGrounds: KeyNameValue?
        get() = bank
        set(value) { bank = value }
    val residence: KeyNameValue? get() = bank
    var registrationAddress: ApplicationDictionaries?
        get() = category
        set(value) { category = value }
    val registration: ApplicationDictionaries? get() = category
    var registrationDate: LocalDate?
        get() = expiryDate?.toLocalDate()
        set(value) { expiryDate = CalendarDay.of(value) }
    var registrationType: KeyNameValue?
        get() = cardType
        set(value) { cardType = value }
}
