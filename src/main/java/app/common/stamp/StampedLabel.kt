/*
 * Pairs a text label with a Long timestamp in an immutable holder.
 */
package app.common.stamp

class StampedLabel(
    val label: String,
    val timestamp: Long
)
