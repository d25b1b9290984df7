/*
 * Keeps a TariffDetails list for ProductListViewModel users. getEvents() wraps the
 * ResultProvider's result Single, and on each success ProductsConsumer stores the list in accounts
 * and emits it on subject. getItems() returns that stored list, and refresh() replaces both with
 * an empty list.
 */
package app.providers4

import app.torsafen.ioMainSingle
import app.productlist.viewmodel.ProductListViewModel
import app.tariffs.TariffDetails
import app.ui.callbacks2.ResultProvider

class DepositProductInteractorImpl(
    private val repository: ResultProvider
) : ProductListViewModel {
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<TariffDetails>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    @get:JvmName("getLoadedAccounts") // ProductListViewModel's getAccounts() is the JVM getter's name
    var accounts: List<TariffDetails>? = null

    override fun getItems(): List<TariffDetails>? {
        return accounts
    }


    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<TariffDetails>> {
        return subject
    }

    override fun refresh() {
        emptyList<TariffDetails>().let {
            accounts = it
            subject.onNext(it)
        }
    }

    /**
     * ProductsConsumer stores into accounts before emitting, so getItems() already holds the new
     * list when subject listeners run.
     */
    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<TariffDetails>> {
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            repository.getResult().ioMainSingle(),
            ProductsConsumer(this)
        )
    }

}
