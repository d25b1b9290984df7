package aj0

import accountmodel.AccountList
import io.reactivex.rxjava3.core.Single

/**
 * Pages through the SBP C2B subscriptions: the page that starts at offset, filtered by the search
 * query.
 */
interface C2bSubscriptionMainInteractor {
    fun loadAccounts(query: String?, offset: Int): Single<AccountList>
}
