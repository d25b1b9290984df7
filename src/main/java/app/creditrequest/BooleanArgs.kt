package app.creditrequest

import java.io.Serializable

/**
 * Serializable wrapper for a single flag passed as screen arguments.
 */
class BooleanArgs(result: Boolean) : Serializable {
    /** The flag (the credit request's fifth step passes it as result). */
    val enabled: Boolean = result
}
