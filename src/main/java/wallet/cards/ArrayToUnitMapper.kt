/*
 * Zip combiner that ignores every zipped value and returns Unit.
 */
package wallet.cards

import io.reactivex.rxjava3.functions.Function

internal object ArrayToUnitMapper : Function<Array<Any>, Unit> {
    override fun apply(t: Array<Any>) {
    }
}
