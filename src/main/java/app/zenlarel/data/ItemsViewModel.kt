package app.zenlarel.data

import app.card.details.CardDetails

/**
 * Exposes the card list as a subject, a one-shot load and the last cached value.
 */
interface ItemsViewModel {

    fun getItemsSubject(): rb.a_2<List<CardDetails>>

    fun loadItems(): fb.j_2<List<CardDetails>>

    fun getItems(): List<CardDetails>?
}
