/*
 * Fetches one page by forwarding query and page to HistoryApi unchanged, then passes the resulting
 * Single through ioMainSingle.
 */
package banks

import app.torsafen.ioMainSingle
import app.history3.HistoryApi
import accountmodel.AccountList
import io.reactivex.rxjava3.core.Single

class BankRepositoryImpl(
    val repository: HistoryApi
) : BankRepository {

    override fun fetchPage(query: String, page: Int): Single<AccountList> =
        repository.fetchPage(query, page).ioMainSingle()

}
