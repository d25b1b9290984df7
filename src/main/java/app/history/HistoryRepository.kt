/*
 * Serves payment history through LimitApi.fetchLimit.
 */
package app.history

import app.torsafen.ioMainSingle
import app.limits.LimitApi
import auth.ChangePasswordRequest
import auth.Toggle
class HistoryRepository(private val repository: LimitApi) : HistoryApi {

    /**
     * A null request throws NullPointerException at call time, before any Single exists. Otherwise
     * the result goes through ioMainSingle.
     */
    override fun fetchPayments(agreementId: Long, historyRequest: ChangePasswordRequest?): io.reactivex.rxjava3.core.Single<Toggle> =
            repository.fetchLimit(agreementId, historyRequest!!).ioMainSingle()
}
