/*
 * Wraps one immutable Boolean so it can be passed as its own type.
 */
package app.limits.model

class BooleanFlag(
    val value: Boolean
)
