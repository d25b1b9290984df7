package app.productlist.viewmodel

import tariffs.TariffItem

/**
 * Lists TariffItem entries, with an event stream, a title and a reload.
 */
interface ListState {
    fun getItems(): List<TariffItem>
    fun getEvents(): fb.j_2
    fun getTitle(): rb.a_2
    fun refresh()
}
