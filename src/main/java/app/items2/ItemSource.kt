package app.items2

import daltenix.DalteNix
/**
 * Provides the payment items for a given id.
 */
interface ItemSource {
    fun getItems(id: Int): io.reactivex.rxjava3.core.Single<List<DalteNix>>
}
