/*
 * Loads payment requests from CategoriesSource and maps them with ListMapper. ProductsListConsumer
 * then publishes each result to productsSubject and clears pending.
 */
package payment2

import app.torsafen.ioMainSingle
import app.category.CategoriesSource
import home.widgets.ListMapper
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess as EventSource
import io.reactivex.rxjava3.internal.operators.single.SingleMap as SingleMapped
import io.reactivex.rxjava3.subjects.BehaviorSubject as ValueSubject

class PaymentsListPresenter(private val repository: CategoriesSource) : PaymentFlowSource {

    @JvmField
    val productsSubject = ValueSubject.create<List<PaymentRequest>>()
    /**
     * Cleared after each successful load, and getProductsSubject starts a reload only while it is
     * true.
     */
    var pending = false

    init {
        // The subject starts with an empty list, so observers get a value before any load
        // finishes.
        productsSubject.onNext(emptyList())
    }

    override fun observeProducts(): EventSource<List<PaymentRequest>> {
        val source = ioMainSingle(repository.getCategories())
        val mapped = SingleMapped(source, ListMapper())
        return EventSource(mapped, ProductsListConsumer(this))
    }

    override fun getProductsSubject(): ValueSubject<List<PaymentRequest>> {
        // While pending, a reload is started; its result arrives through productsSubject.
        if (pending) {
            observeProducts().subscribe(NoOpListConsumer, NoOpErrorConsumer)
        }
        return productsSubject
    }
}
