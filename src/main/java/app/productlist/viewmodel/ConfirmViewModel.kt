package app.productlist.viewmodel

import app.card2.CardDetails

/**
 * Items may contain null entries, so consumers must skip or handle them.
 */
internal interface ConfirmViewModel {
    fun getEvents(): fb.j_2
    fun getItems(): List<CardDetails?>
    fun getTitle(): rb.a_2
    fun refresh()
    fun clear()
}
