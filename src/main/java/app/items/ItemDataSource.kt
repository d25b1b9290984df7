package app.items

import app.identifier.CreateId
import rx.Single

/**
 * Source that can fetch a [CreateId] item by its id.
 */
internal interface ItemDataSource {
    /**
     * Fetches an item with the specified ID.
     *
     * @param itemId The ID of the item to fetch.
     * @return A [Single] containing the [CreateId] item.
     */
    fun fetchItem(itemId: Int): Single<CreateId>
}
