package app.productlist.viewmodel

/**
 * Minimal contract with only events, a title and a reload.
 */
interface ActionViewModel {
    fun getEvents(): fb.j_2
    fun getTitle(): rb.a_2
    fun refresh()
}
