package app.items

import app.identifier.CreateId
/**
 * Source that can fetch a [CreateId] item by its id.
 */
interface ItemDataSource {
    /**
     * Fetches an item with the specified ID.
     *
     * @param itemId The ID of the item to fetch.
     * @return A [io.reactivex.rxjava3.core.Single] containing the [CreateId] item.
     */
    fun fetchItem(itemId: Int): io.reactivex.rxjava3.core.Single<CreateId>
}
