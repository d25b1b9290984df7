package onboarding

import calendar.CalendarDay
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

}
