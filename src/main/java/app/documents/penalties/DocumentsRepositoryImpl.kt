package app.documents.penalties

import app.torsafen.ioMainSingle
import app.penalty.DriverDocument
import reports.ReportRepository
import reports.ReportRepositoryImpl
import fb.l_2
import java.util.ArrayList
import sa.w_2

/**
 * Chains the history request into a penalties lookup.
 */
class DocumentsRepositoryImpl(remote: ReportRepositoryImpl) : DocumentsRepository {

    val remote: ReportRepository = remote

    /**
     * First the history is loaded, then DocumentsMapper decides whether pending penalties must be
     * fetched.
     */
    override fun getPenaltiesSource(): l_2<*, *> =
            l_2(
                    ioMainSingle(remote.getHistory()),
                    DocumentsMapper(this)
            )

    /**
     * Submits the selected penalties for the given account.
     */
    override fun requestPenalties(accountNumber: String, penaltyList: ArrayList<DriverDocument>): w_2<*> =
            ioMainSingle(remote.submit(accountNumber, penaltyList))
}
