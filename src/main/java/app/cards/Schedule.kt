package app.cards

/**
 * Conversion rate intervals and the points step they apply to.
 */
class Schedule(
    val total: Double,
    val intervals: List<Interval>
)
