package onboarding

import calendar.CalendarDay
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import app.model.NamedReference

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
}
