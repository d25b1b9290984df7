package app.message

import java.io.Serializable

/**
 * The class is open, and any subclass must keep its own fields Serializable.
 */
open class DualFlags(
    val primary: Boolean,
    val secondary: Boolean
) : Serializable {}
