/*
 * Loads driver documents from the report repository, then flat-maps them through DocumentsMapper
 * to fetch pending penalties, while submissions go straight to the same repository.
 */
package app.documents.penalties

import app.torsafen.ioMainSingle
import app.penalty.DriverDocument
import app.penalty.PayPenalty
import reports.ReportRepository
import reports.ReportRepositoryImpl
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import java.util.ArrayList
import io.reactivex.rxjava3.core.Single

class DocumentsRepositoryImpl(remote: ReportRepositoryImpl) : DocumentsRepository {

    /**
     * Stored as the ReportRepository interface, and DocumentsMapper reads it for the
     * pending-penalties call.
     */
    val remote: ReportRepository = remote

    override fun getPenaltiesSource(): SingleFlatMap<*, *> =
            SingleFlatMap(
                    ioMainSingle(remote.getHistory() as Single<List<DriverDocument>>),
                    DocumentsMapper(this)
            )

    /**
     * Like the history load, the submission is wrapped by ioMainSingle.
     */
    override fun requestPenalties(accountNumber: String, penaltyList: List<PayPenalty>): Single<*> =
            ioMainSingle(remote.submit(accountNumber, penaltyList))
}
