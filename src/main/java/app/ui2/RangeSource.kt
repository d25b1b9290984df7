/*
 * Exposes an optional minimum and maximum as nullable Ints.
 */
package app.ui2

interface RangeSource {
    val min: Int?
    val max: Int?
}
