/*
 * Accepts an emitted number once it reaches threshold; with threshold 60, 59 fails and 60 passes.
 */
package biometrics.confirmation

import io.reactivex.rxjava3.functions.Predicate
class CodeTimeoutPredicate<T : Any>(
    private val threshold: Long
) : Predicate<T> {
    override fun test(value: T): Boolean = (value as Number).toLong() >= threshold
}
