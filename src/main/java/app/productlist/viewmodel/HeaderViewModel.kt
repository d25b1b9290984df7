package app.productlist.viewmodel

/**
 * Unlike the other view models, the event stream here is of type fb.h_2 and there is no refresh.
 */
interface HeaderViewModel {
    fun getEvents(): fb.h_2
    fun getTitle(): rb.a_2
}
