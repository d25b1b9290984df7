package app.history3

import accountmodel.AccountList
import fb.q_2
import app.limits.dto.CollectionResponse

/**
 * Loads one page of an account's records, already mapped to AccountList.
 */
interface HistoryApi {

    fun fetchPage(accountId: String, page: Int): q_2<CollectionResponse, AccountList>
}
