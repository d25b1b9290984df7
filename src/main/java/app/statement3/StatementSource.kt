/*
 * Contract for fetching statements by an optional limit type and count plus an amount.
 */
package app.statement3

import app.confirmid.CreateIdRequest
import app.transfer.limit.LimitType
import io.reactivex.rxjava3.core.Single

interface StatementSource {

    fun fetchStatements(limitType: LimitType?, count: Int?, amount: Double): Single<CreateIdRequest>
}
