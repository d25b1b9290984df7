package app.creditrequest

import java.io.Serializable

/**
 * Serializable wrapper for a single flag passed as screen arguments.
 */
class BooleanArgs(val enabled: Boolean) : Serializable
