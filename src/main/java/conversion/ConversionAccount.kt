package conversion

import java.io.Serializable

/**
 * The account pair a transfer goes through when it needs a currency conversion: debit and credit
 * account numbers as the server sends them.
 */
class ConversionAccount(
    val debitNumber: String?,
    val creditNumber: String?
) : Serializable
