/*
 * Passes elapsed values that have reached the threshold: with 30000, a value of 29999 fails and
 * 30000 passes.
 */
package app.velrelix

import io.reactivex.rxjava3.functions.Predicate

internal class ThresholdPredicate<T : Any>(private val thresholdMillis: Long) : Predicate<T> {

    override fun test(elapsedTime: T): Boolean = (elapsedTime as Number).toLong() >= thresholdMillis
}
