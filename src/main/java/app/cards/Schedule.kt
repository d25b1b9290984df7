package app.cards

/**
 * Intervals may be null, separate from an empty list.
 */
class Schedule(
    val total: Double,
    val intervals: List<Interval>?
)
