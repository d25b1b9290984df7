package app.payment.model3

/**
 * Holds a consent flag, with an optional code and client profile.
 */
class ConsentRecord(val enabled: Boolean, val code: String?, val details: ClientProfile?) {

    /** The client's profile under the reply's name, as the biometrics data screen lists it (it shows enabled records). */
    val personalInfo: ClientProfile get() = checkNotNull(details) { "no personal info in the registration status" }
}
