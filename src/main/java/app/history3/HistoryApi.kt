/*
 * Fetches one page for an account as a CollectionResponse mapped to an AccountList.
 */
package app.history3

import accountmodel.AccountList
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.limits.dto.CollectionResponse

interface HistoryApi {

    fun fetchPage(accountId: String, page: Int): SingleMap<CollectionResponse, AccountList>
}
