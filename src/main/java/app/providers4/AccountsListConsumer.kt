/*
 * Success hook for AccountProductInteractorImpl.getEvents(). It stores the account list before
 * emitting it, so subject listeners that read getItems() see the new list.
 */
package app.providers4

import accounts.AccountBankProduct

class AccountsListConsumer<T : Any>(private val store: AccountProductInteractorImpl) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(it: T) {
        val products = it as List<AccountBankProduct>
        // Сохраняем
        store.accounts = products
        // Кидаем в поток
        store.subject.onNext(products)
    }
}
