/*
 * Passes the account id and transfer code to Authenticator.authenticate, then returns the result
 * as Single<EntityId> after ioMainSingle.
 */
package app.statement2

import app.torsafen.ioMainSingle
import app.common.ids.EntityId
import io.reactivex.rxjava3.core.Single
import session.Authenticator
import barcode.internal.TransferCode

class TransactionLoaderImpl(
    private val repository: Authenticator
) : TransactionLoader {

    override fun loadTransactions(accountId: Long, quickFilter: TransferCode): Single<EntityId> {
        // Generic types are erased at runtime, so this cast checks only that the result is a
        // Single.
        @Suppress("UNCHECKED_CAST")
        return (repository.authenticate(accountId, quickFilter) as Single<EntityId>)
            .ioMainSingle()
    }

}
