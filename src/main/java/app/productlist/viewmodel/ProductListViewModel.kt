package app.productlist.viewmodel

import app.tariffs.TariffDetails

/**
 * Same shape as ProductViewModel, but the items are TariffDetails.
 */
interface ProductListViewModel {
    fun getItems(): List<TariffDetails>
    fun getTitle(): rb.a_2
    fun getEvents(): fb.j_2
    fun refresh()
}
