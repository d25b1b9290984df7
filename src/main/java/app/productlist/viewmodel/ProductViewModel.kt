package app.productlist.viewmodel

import accounts.AccountBankProduct

/**
 * Contract for a screen that lists AccountBankProduct items, with a title, an event stream and a
 * reload.
 */
internal interface ProductViewModel {
    fun getItems(): List<AccountBankProduct>
    fun getTitle(): rb.a_2
    fun refresh()
    fun getEvents(): fb.j_2
}
