package app.zenlarel.data

import app.torsafen.ioMainSingle
import app.card.details.CardDetails

class ItemsViewModelImpl(
    private val repository: ItemsRepository
) : ItemsViewModel {

    @JvmField
    val itemsSubject: rb.a_2<List<CardDetails>> = rb.a_2.a()

    @JvmField
    var items: List<CardDetails>? = null

    override fun getItemsSubject(): rb.a_2<List<CardDetails>> {
        return itemsSubject
    }

    /**
     * Nothing is fetched here; the returned wrapper pairs the threaded source with a consumer that
     * caches and publishes the result when it runs.
     */
    override fun loadItems(): fb.j_2<List<CardDetails>> {
        val eventSource = repository.fetchItems()

        val eventConsumer = ItemsListConsumer(this)

        val decoratedSingle = ioMainSingle(eventSource)

        return fb.j_2(decoratedSingle, eventConsumer)
    }

    /**
     * Null until the first load succeeds.
     */
    override fun getItems(): List<CardDetails>? {
        return items
    }
}
