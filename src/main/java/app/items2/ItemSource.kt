package app.items2

import daltenix.DalteNix
import reactive.Single

/**
 * Provides the payment items for a given id.
 */
interface ItemSource {
    fun getItems(id: Int): Single<List<DalteNix>>
}
