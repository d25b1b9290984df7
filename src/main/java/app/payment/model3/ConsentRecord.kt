package app.payment.model3

/**
 * Holds a consent flag, with an optional code and client profile.
 */
class ConsentRecord(val enabled: Boolean, val code: String?, val details: ClientProfile?)
