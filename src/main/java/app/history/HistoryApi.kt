package app.history

import auth.ChangePasswordRequest
import auth.Toggle
import sa.Single

/**
 * Payment history lookup for an agreement.
 */
interface HistoryApi {

    fun fetchPayments(agreementId: Long, historyRequest: ChangePasswordRequest?): Single<Toggle>
}
