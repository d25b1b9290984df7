package countdown

/**
 * One part of a countdown: [value] whole [unit]s (for example 3 hours).
 */
class CountdownPart(val unit: CountdownUnit, val value: Int) {
    /** The unit, under the name the penalty list words it by. */
    val type: CountdownUnit get() = unit
}
