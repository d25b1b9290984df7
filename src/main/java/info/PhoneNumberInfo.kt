package info

import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import org.threeten.bp.LocalDate
import java.io.Serializable

/**
 * Registration details sent with a credit card request: the registration address, the
 * registration type picked from the dictionary and the registration date; each stays null until
 * the form holds it.
 */
class PhoneNumberInfo(
    val address: ApplicationDictionaries?,
    val region: KeyNameValue?,
    val date: LocalDate?
) : Serializable
