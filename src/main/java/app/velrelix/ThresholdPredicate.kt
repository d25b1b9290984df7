package app.velrelix

import ua.p_2

/**
 * Passes once the elapsed time reaches the threshold.
 */
internal class ThresholdPredicate<T>(private val thresholdMillis: Long) : p_2<T> {

    /**
     * The element must be a Number, or the cast throws. Equal to the threshold counts as reached.
     */
    override fun c(elapsedTime: T): Boolean = (elapsedTime as Number).toLong() >= thresholdMillis
}
