package di.singleton.factory

import java.io.Serializable

/**
 * Who asks for a password recovery: the login, or the number of one of the user's cards or
 * accounts. The ones the user did not give are null, and the recovery request sends them as such.
 * Serializable: the SMS step's arguments carry it.
 */
class UserIdentifier(val login: String?, val cardNumber: String?, val accountNumber: String?) : Serializable
