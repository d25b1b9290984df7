package cd0

import app.search.SearchResult
import io.reactivex.rxjava3.core.Single

/**
 * The source that CardRepositoryImpl reads the SBP recipients from: the banks and accounts found
 * for the number typed on the SBP screen (SbpMainViewModelImpl passes the phone), one page of them.
 */
interface CardDataSource {
    fun observeCard(cardNumber: String?): Single<SearchResult>
}
