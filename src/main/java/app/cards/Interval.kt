/*
 * Holds a numeric range with start and end bounds and a closed flag.
 */
package app.cards

class Interval(
    val start: Double,
    val end: Double,
    val closed: Boolean
)
