/*
 * Info with data that adds an optional code, phone number and hint, and keeps the inherited
 * level() ranking.
 */
package confirmation6

import money.Money
import phone.PhoneNumber

class AuthConfirmation(
    source: SourceConfirmable,
    confirmed: Boolean,
    first: Money?,
    second: Money?,
    label: String?,
    val code: String?,
    val phoneNumber: PhoneNumber?,
    val hint: String?
) : ConfirmationInfoWithData(source, confirmed, first, second, label)
