package phone

import money.Money
import java.io.Serializable

/**
 * One side of a transfer as the server describes it: the account or card number, its holder's
 * name and the money it holds.
 */
class PhoneNumberInfo(
    val number: String?,
    val name: String?,
    val money: Money?
) : Serializable
