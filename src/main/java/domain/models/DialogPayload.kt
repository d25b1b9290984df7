/*
 * Carries four loosely typed fields that each constructor fills differently: the first stores
 * strings, the second a flag, dictionaries and phone info, so readers must know which constructor
 * built an instance before casting value, extra or title.
 */
package domain.models

import app.model.ApplicationDictionaries
import java.io.Serializable
import info.PhoneNumberInfo

class DialogPayload {
    val token:String
    val value: Any?
    val extra: Serializable?
    val title: Any?

    /** The card number ([token]) of a card's info, as the transfer repository reads it. */
    val number: String get() = token
    constructor(shortNumber: String, value: String?, extra:String?, name: String) {
        this.token=shortNumber
        this.value=value
        this.extra=extra
        this.title=name
    }

    constructor(exists: Boolean?, payments: ApplicationDictionaries?, phoneNumberInfo: PhoneNumberInfo?, token: String) {
        this.value=exists
        this.extra=payments
        this.title=phoneNumberInfo
        this.token=token
    }
}
