/*
 * Success hook for CreditProductInteractorImpl.getEvents(). It stores the tariff list before
 * emitting it, so subject listeners that read getItems() see the new list.
 */
package app.providers4

import tariffs.TariffItem

class CreditListConsumer<T : Any>(private val store: CreditProductInteractorImpl) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(it: T) {
        val products = it as List<TariffItem>
        // Сохраняем
        store.credits = products
        // Кидаем в поток
        store.subject.onNext(products)
    }

}
