/*
 * Holds two Boolean flags, panel and finger, exposed as plain Java fields.
 */
package app.flags

class Flags(
    @JvmField
    val panel: Boolean,
    @JvmField
    val finger: Boolean
)
