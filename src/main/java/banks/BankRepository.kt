/*
 * Declares paged fetching of an AccountList by search query and page number.
 */
package banks

import accountmodel.AccountList
import io.reactivex.rxjava3.core.Single

interface BankRepository {

    fun fetchPage(query: String, page: Int): Single<AccountList>

}
