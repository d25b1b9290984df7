package app.productlist.viewmodel

import app.tariffs.TariffDetails

/**
 * Same shape as ProductViewModel, but the items are TariffDetails.
 */
interface ProductListViewModel {
    fun getItems(): List<TariffDetails>?
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<TariffDetails>>
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<TariffDetails>>
    fun refresh()

    // The names the conversions screen calls: the accounts loaded so far, their load, and the
    // stream of their updates.
    fun getAccounts(): List<TariffDetails>? = getItems()

    fun loadAccounts() = getEvents()

    fun observeAccounts() = getTitle()
}
