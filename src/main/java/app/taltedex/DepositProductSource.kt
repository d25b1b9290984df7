package app.taltedex

import account.details.AccountDetailsItem
import io.reactivex.rxjava3.core.Observable

/**
 * The deposits as they are loaded now and again (a rename's reload included).
 */
interface DepositProductSource {

    fun loadProducts(): Observable<List<AccountDetailsItem>>
}
