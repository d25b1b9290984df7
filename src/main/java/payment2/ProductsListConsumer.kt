/*
 * Success side effect of observeProducts: it clears the presenter's pending flag first, then
 * pushes the new list to its subject.
 */
package payment2

import io.reactivex.rxjava3.functions.Consumer

class ProductsListConsumer(private val presenter: PaymentsListPresenter) : Consumer<List<PaymentRequest>> {

    override fun accept(requests: List<PaymentRequest>) {
        presenter.pending = false
        presenter.productsSubject.onNext(requests)
    }
}
