/*
 * Requests the page from SubscriptionsApi.getSubscriptions with a fixed third argument of 20, then
 * converts the response through HistoryDtoMapper inside an RxJava SingleMap.
 */
package app.history3

import accountmodel.AccountList
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.limits.dto.CollectionResponse
import app.subscriptions.api.SubscriptionsApi

class HistoryApiImpl(private val api: SubscriptionsApi) : HistoryApi {

    override fun fetchPage(accountId: String, page: Int): SingleMap<CollectionResponse, AccountList> {
        return SingleMap(api.getSubscriptions(accountId, page, 20), HistoryDtoMapper)
    }

}
