package phone

import app.input.mask.PhoneNumberNormalizer
import java.io.Serializable

/**
 * A phone number as it was given. normalized holds its ten national digits (the "+7" and any
 * formatting dropped), or null when the number has no such form.
 */
class PhoneNumber(val value: String) : Serializable {
    val normalized: String? = PhoneNumberNormalizer.normalize(value).takeIf { it.length == 10 }

    /**
     * The number as the app shows it, "+7 (912) 345-67-89", or as it was given when it has no
     * ten-digit form.
     */
    fun format(): String = normalized?.let {
        "+7 (${it.substring(0, 3)}) ${it.substring(3, 6)}-${it.substring(6, 8)}-${it.substring(8)}"
    } ?: value

    /** The shown form under the name the payment form's phone field reads it by. */
    fun formatted(): String = format()
}
