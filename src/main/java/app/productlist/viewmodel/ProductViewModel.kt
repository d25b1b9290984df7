package app.productlist.viewmodel

import accounts.AccountBankProduct

/**
 * Contract for a screen that lists AccountBankProduct items, with a title, an event stream and a
 * reload.
 */
interface ProductViewModel {
    fun getItems(): List<AccountBankProduct>?
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<AccountBankProduct>>
    fun refresh()
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<AccountBankProduct>>

    /** The accounts loaded anew, with their balances, as the loan repayment screen asks for them ([getEvents]). */
    fun getAccountBalance() = getEvents()

    // The names the conversions screen calls: the accounts loaded so far, their load, and the
    // stream of their updates.
    fun getAccounts(): List<AccountBankProduct>? = getItems()

    fun loadAccounts() = getEvents()

    fun observeAccounts() = getTitle()
}
