/*
 * Loads card details from the repository and keeps the latest result in two places, the items
 * field and a BehaviorSubject. Both are updated by ItemsListConsumer, which runs only when a
 * subscriber of the Single returned by loadItems receives a success. A failed load leaves both
 * unchanged.
 */
package app.zenlarel.data

import app.torsafen.ioMainSingle
import app.card.details.CardDetails

class ItemsViewModelImpl(
    private val repository: ItemsRepository
) : ItemsViewModel {

    @JvmField
    val itemsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<CardDetails>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * Null until the first successful load.
     */
    @JvmField
    var items: List<CardDetails>? = null

    override fun getItemsSubject(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<CardDetails>> {
        return itemsSubject
    }

    override fun loadItems(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<CardDetails>> {
        val eventSource = repository.fetchItems()

        val eventConsumer = ItemsListConsumer(this)

        val decoratedSingle = eventSource.ioMainSingle()

        // The consumer is attached as a doOnSuccess after the ioMainSingle wrapping, so the cache
        // and subject are updated before downstream success observers receive the list.
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(decoratedSingle, eventConsumer)
    }

    override fun getItems(): List<CardDetails>? {
        return items
    }
}
