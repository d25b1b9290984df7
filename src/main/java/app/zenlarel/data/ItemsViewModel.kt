/*
 * Exposes a BehaviorSubject that replays the latest card list, a load call, and the cached list,
 * which may be null.
 */
package app.zenlarel.data

import app.card.details.CardDetails

interface ItemsViewModel {

    fun getItemsSubject(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<CardDetails>>

    fun loadItems(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<CardDetails>>

    fun getItems(): List<CardDetails>?
}
