package app.history

import app.torsafen.ioMainSingle
import app.limits.LimitApi
import auth.ChangePasswordRequest
import auth.Toggle
import sa.Single

/**
 * Payments are fetched through LimitApi.fetchLimit, moved onto ioMainSingle scheduling.
 */
class HistoryRepository(private val repository: LimitApi) : HistoryApi {

    override fun fetchPayments(agreementId: Long, historyRequest: ChangePasswordRequest?): Single<Toggle> =
            repository.fetchLimit(agreementId, historyRequest).ioMainSingle()
}
