/*
 * Success hook for DepositProductInteractorImpl.getEvents(). It stores the list in accounts before
 * emitting it, so subject listeners that read getItems() see it.
 */
package app.providers4

import app.tariffs.TariffDetails

class ProductsConsumer<T : Any>(private val store: DepositProductInteractorImpl) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(it: T) {
        val products = it as List<TariffDetails>
        // Сохраняем
        store.accounts = products
        // Кидаем в поток
        store.subject.onNext(products)
    }

}
