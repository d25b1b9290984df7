package app.taltedex

import account.details.AccountDetailsItem
import io.reactivex.rxjava3.core.Maybe

/**
 * A Maybe may complete without any list.
 */
interface DepositProductSource {

    fun loadProducts(): Maybe<List<AccountDetailsItem>>
}
