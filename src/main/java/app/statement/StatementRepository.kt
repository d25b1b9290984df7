package app.statement

import app.encoding.proto.ProtoRequest
import entry.model.EntryCreateRequest
import entry.model.EntryListData
import sa.w_2

/**
 * Fetches one entry by id with optional request, or the full list.
 */
interface StatementRepository {
    fun getStatement(id: Int, request: ProtoRequest?): w_2<EntryCreateRequest>
    fun getStatements(): w_2<EntryListData>
}
