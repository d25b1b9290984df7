package app.productlist.viewmodel

import app.card2.CardDetails

/**
 * Items may contain null entries, so consumers must skip or handle them.
 */
interface ConfirmViewModel {
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<CardDetails>>
    fun getItems(): List<CardDetails?>?

    /** The loaded cards, under the name the card activation PIN screen reads them by. */
    fun cards(): List<CardDetails>? = getItems()?.filterNotNull()
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<CardDetails>>
    fun refresh()
    fun clear()

    // The names the conversions screen calls: the cards loaded so far, their load, and the stream
    // of their updates.
    fun getCards(): List<CardDetails?>? = getItems()

    fun loadCards() = getEvents()

    fun observeCards() = getTitle()
}
