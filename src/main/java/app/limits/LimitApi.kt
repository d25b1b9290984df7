/*
 * Contract for fetching an account's limit from a password-change request, with the reply mapped
 * to a Toggle.
 */
package app.limits

import auth.ChangePasswordRequest
import auth.Toggle
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import login.model.LoginResponse

interface LimitApi {
    fun fetchLimit(accountId: Long, params: ChangePasswordRequest): SingleMap<LoginResponse, Toggle>
}
