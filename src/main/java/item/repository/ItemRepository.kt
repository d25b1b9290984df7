package item.repository

import app.limits2.LimitInfo
import reactive.Single

/**
 * Source of limit entries for the item screens.
 */
interface ItemRepository {

    fun loadItems(): Single<List<LimitInfo>>
}
