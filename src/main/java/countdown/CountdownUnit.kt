package countdown

/**
 * Units of a countdown, smallest first; [millis] is the length of one unit.
 */
enum class CountdownUnit(val millis: Long) {
    SECONDS(1_000L),
    MINUTES(60_000L),
    HOURS(3_600_000L),
    DAYS(86_400_000L)
}
