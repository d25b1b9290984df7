package app.statement2

import app.common.ids.EntityId
import io.reactivex.rxjava3.core.Single
import barcode.internal.TransferCode

/**
 * Source of statement transactions for one account.
 */
interface TransactionLoader {

    /**
     * Confirms the request accountId with the entered code (quickFilter) and emits the resulting id.
     */
    fun loadTransactions(
        accountId: Long,
        quickFilter: TransferCode
    ): Single<EntityId>

}
