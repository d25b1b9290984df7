package app.statement2

import app.common.ids.EntityId
import io.reactivex.rxjava3.core.Single
import barcode.internal.qf_2

/**
 * Source of statement transactions for one account.
 */
interface TransactionLoader {

    /**
     * A null quickFilter means no quick filter is applied.
     */
    fun loadTransactions(
        accountId: Long,
        quickFilter: qf_2?
    ): Single<EntityId>

}
