package app.productlist.viewmodel

import account.details.AccountDetailsItem

/**
 * Lists AccountDetailsItem entries, with a title, an event stream and a reload.
 */
interface DetailsViewModel {
    fun getTitle(): rb.a_2
    fun getEvents(): fb.j_2
    fun getItems(): List<AccountDetailsItem>
    fun refresh()
}
