/*
 * Second step of the penalties load: given the driver documents, it produces a PenaltyList that
 * pairs them with their pending penalties.
 */
package app.documents.penalties

import app.torsafen.ioMainSingle
import app.penalty.DriverDocument
import app.penalty.Penalties
import app.penalty.PenaltyList
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class DocumentsMapper(val penaltiesSource: DocumentsRepositoryImpl) : Function<List<DriverDocument>, Single<PenaltyList>> {
    override fun apply(documents: List<DriverDocument>): Single<PenaltyList> {
        // Penalties are only requested when there are documents
        return if (documents.isEmpty()) {
            // An empty list returns at once with an empty Penalties and 0L, and remote is never
            // called.
            Single.just(PenaltyList(documents, Penalties(emptyList(), 0L)))
        } else {
            // Pending penalties are fetched through ioMainSingle, then PenaltiesMapper pairs them
            // with this same documents list.
            SingleMap(ioMainSingle(penaltiesSource.remote.getPending() as Single<Penalties>), PenaltiesMapper(documents))
        }
    }
}
