package app.items

import app.torsafen.ioMainSingle
import app.document2.DocumentSource
import app.identifier.CreateId
/**
 * An implementation of the [ItemDataSource] interface that delegates to a [DocumentSource] for data retrieval.
 *
 * @param repository The [DocumentSource] to use for data retrieval.
 */
internal class ItemDataSourceImpl(
    val repository: DocumentSource
) : ItemDataSource {

    /**
     * Fetches an item with the given [itemId] from the underlying [DocumentSource].
     *
     * @param itemId The ID of the item to fetch.
     * @return A [io.reactivex.rxjava3.core.Single] that emits the fetched item.
     */
    override fun fetchItem(itemId: Int): io.reactivex.rxjava3.core.Single<CreateId> {
        // ioMainSingle is applied here, so callers get the io.reactivex.rxjava3.core.Single with its scheduling already set
        // and should not apply it again.
        return (repository.fetchDocument(itemId) as io.reactivex.rxjava3.core.Single<CreateId>).ioMainSingle()
    }
}
