/*
 * Success hook for DepositRepositoryHolder.getEvents(). It stores the deposit list before emitting
 * it, so subject listeners that read getItems() see the new list.
 */
package app.providers4

import account.details.AccountDetailsItem

class DepositListConsumer<T : Any>(private val store: DepositRepositoryHolder) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(it: T) {
        val products = it as List<AccountDetailsItem>
        // Сохраняем
        store.deposits = products
        // Кидаем в поток
        store.subject.onNext(products)
    }

}
