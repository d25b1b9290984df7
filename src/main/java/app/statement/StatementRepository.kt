/*
 * Contract for loading one statement by id and request, and the statement entry list.
 */
package app.statement

import app.encoding.proto.SubscriptionRequest
import entry.model.EntryCreateRequest
import entry.model.EntryListData
import io.reactivex.rxjava3.core.Single

interface StatementRepository {
    fun getStatement(id: Int, request: SubscriptionRequest): Single<EntryCreateRequest>
    fun getStatements(): Single<EntryListData>
}
