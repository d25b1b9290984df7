package app.signing

import java.io.Serializable

/**
 * Serializable so it can be passed as a screen argument.
 */
class SignData(val signId: String, val serviceType: Int) : Serializable {
    /** The confirmation entry point's name for the service type it passes on. */
    val signType: Int get() = serviceType
}
