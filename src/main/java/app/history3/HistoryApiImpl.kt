package app.history3

import accountmodel.AccountList
import fb.q_2
import app.limits.dto.CollectionResponse
import app.subscriptions.api.SubscriptionsApi

/**
 * Backed by the subscriptions endpoint with a fixed page size.
 */
class HistoryApiImpl(private val api: SubscriptionsApi) : HistoryApi {

    override fun fetchPage(accountId: String, page: Int): q_2<CollectionResponse, AccountList> {
        // Page size 20; the raw call and the mapper are handed over together.
        return q_2(api.getSubscriptions(accountId, page, 20), HistoryDtoMapper)
    }

}
