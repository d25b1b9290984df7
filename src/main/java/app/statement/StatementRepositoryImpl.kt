/*
 * Repository that passes both statement calls to the card data source and applies the project's
 * ioMainSingle extension to each result. The id and subscription request reach fetchCardInfo
 * unchanged, and fetchEntries is called with no arguments.
 */
package app.statement

import app.encoding.proto.SubscriptionRequest
import cards.CardDataSource
import entry.model.EntryCreateRequest
import entry.model.EntryListData
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single

class StatementRepositoryImpl(private val repository: CardDataSource) : StatementRepository {
    override fun getStatement(id: Int, request: SubscriptionRequest): Single<EntryCreateRequest> {
        return repository.fetchCardInfo(id, request).ioMainSingle()
    }

    override fun getStatements(): Single<EntryListData> {
        return repository.fetchEntries().ioMainSingle()
    }
}
