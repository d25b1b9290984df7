package aj0

import accountmodel.AccountList
import app.history3.HistoryApi
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single

/**
 * Loads the pages through the subscriptions endpoint; a missing query is sent as an empty filter.
 */
class C2bSubscriptionMainInteractorImpl(private val api: HistoryApi) : C2bSubscriptionMainInteractor {

    override fun loadAccounts(query: String?, offset: Int): Single<AccountList> =
        api.fetchPage(query ?: "", offset).ioMainSingle()
}
