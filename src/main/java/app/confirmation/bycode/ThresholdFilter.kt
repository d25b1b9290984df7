/*
 * Rx predicate that passes values at or above the threshold. Values are truncated to Long first,
 * so 2.9 fails a threshold of 3.
 */
package app.confirmation.bycode

import io.reactivex.rxjava3.functions.Predicate

class ThresholdFilter<T : Number>(private val threshold: Long) : Predicate<T> {
    override fun test(param: T): Boolean {
        return param.toLong() >= threshold
    }
}
