package di.singleton.factory

/**
 * Who asks for a password recovery: the login, or the number of one of the user's cards or
 * accounts. The ones the user did not give are null, and the recovery request sends them as such.
 */
class UserIdentifier(val login: String?, val cardNumber: String?, val accountNumber: String?)
