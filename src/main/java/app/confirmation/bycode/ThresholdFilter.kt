package app.confirmation.bycode

import io.reactivex.functions.Predicate

class ThresholdFilter<in T : Number>(private val threshold: Long) : Predicate<T> {
    override fun test(param: T): Boolean {
        // True once the value reaches the threshold, inclusive.
        return param.toLong() >= threshold
    }
}
