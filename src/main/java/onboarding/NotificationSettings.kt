package onboarding

import app.model.ApplicationDictionaries
import app.model.KeyNameValue

/**
 * The flags default to false, and the remaining settings are nullable and unset.
 */
class NotificationSettings {
    var isPushEnabled: Boolean = false
    var isSmsEnabled: Boolean = false

    var pushType: KeyNameValue? = null
    var smsType: KeyNameValue? = null
    var pushHour: Int? = null




    var threshold: Double? = null
    var isActive:Boolean? = null
    var channel: KeyNameValue? = null
    var limit: Int?=null
    var amount: Double? = null
    var isEnabled: Boolean = false

    var dictionary: ApplicationDictionaries? =null

}
