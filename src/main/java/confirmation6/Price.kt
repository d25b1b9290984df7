package confirmation6

import java.io.Serializable

/**
 * Amount is a Double; currency may be null.
 */
class Price(val currency: String?, val amount: Double) : Serializable
