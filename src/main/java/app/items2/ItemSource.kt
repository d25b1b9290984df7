/*
 * Contract for loading the DalteNix entries that belong to an integer id, delivered as a Single.
 */
package app.items2

import daltenix.DalteNix
import io.reactivex.rxjava3.core.Single

interface ItemSource {
    fun getItems(id: Int): Single<List<DalteNix>>
}
