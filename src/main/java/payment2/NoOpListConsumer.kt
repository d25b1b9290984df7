/*
 * Discards each list, since reload results reach productsSubject instead.
 */
package payment2

import io.reactivex.rxjava3.functions.Consumer

object NoOpListConsumer : Consumer<List<PaymentRequest>> {
    override fun accept(t: List<PaymentRequest>) {}
}
