/*
 * Declares a single asynchronous load of a LimitInfo list.
 */
package item.repository

import app.limits2.LimitInfo
interface ItemRepository {

    fun loadItems(): io.reactivex.rxjava3.core.Single<List<LimitInfo>>
}
