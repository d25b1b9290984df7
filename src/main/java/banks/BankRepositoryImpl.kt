package banks

import app.torsafen.ioMainSingle
import app.history3.HistoryApi
import sa.w_2

class BankRepositoryImpl(
    val repository: HistoryApi
) : BankRepository {

    /**
     * Delegates to HistoryApi, then applies the ioMainSingle scheduling.
     */
    override fun fetchPage(query: String, page: Int): w_2<BankPage> =
        repository.fetchPage(query, page).ioMainSingle()

}
