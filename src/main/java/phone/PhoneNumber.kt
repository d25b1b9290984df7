package phone

import app.input.mask.PhoneNumberNormalizer
import java.io.Serializable

/**
 * A phone number as it was given. normalized holds its ten national digits (the "+7" and any
 * formatting dropped), or null when the number has no such form.
 */
class PhoneNumber(val value: String) : Serializable {
    val normalized: String? = PhoneNumberNormalizer.normalize(value).takeIf { it.length == 10 }
}
