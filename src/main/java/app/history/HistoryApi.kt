/*
 * Contract for loading an agreement's payments as a Single of Toggle.
 */
package app.history

import auth.ChangePasswordRequest
import auth.Toggle
interface HistoryApi {

    fun fetchPayments(agreementId: Long, historyRequest: ChangePasswordRequest?): io.reactivex.rxjava3.core.Single<Toggle>
}
