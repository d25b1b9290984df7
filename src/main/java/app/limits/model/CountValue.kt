/*
 * Wraps one immutable Int count so it can be passed as its own type.
 */
package app.limits.model

class CountValue(
    val count: Int
)
