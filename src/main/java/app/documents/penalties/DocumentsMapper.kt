package app.documents.penalties

import app.torsafen.ioMainSingle
import app.penalty.DriverDocument
import app.penalty.Penalties
import app.penalty.PenaltyList
import fb.q_2
import sa.w_2
import ua.o_2

class DocumentsMapper(val penaltiesSource: DocumentsRepositoryImpl) : o_2<List<DriverDocument>, w_2<PenaltyList>> {
    /**
     * Turns the document list into a penalty list, calling the backend only when needed.
     */
    override fun apply(documents: List<DriverDocument>): w_2<PenaltyList> {
        // Penalties are only requested when there are documents
        return if (documents.isEmpty()) {
            // No documents means no request, so an empty result with zero and no penalties is
            // returned at once.
            w_2.e(PenaltyList(documents, Penalties(0L, emptyList())))
        } else {
            // Pending penalties are fetched and then combined with these documents through
            // PenaltiesMapper.
            q_2(ioMainSingle(penaltiesSource.remote.getPending()), PenaltiesMapper(documents))
        }
    }
}
