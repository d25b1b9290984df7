package app.limits

import auth.ChangePasswordRequest
import auth.Toggle
import fb.q_2
import login.model.LoginResponse

/**
 * Implementations pair the raw LoginResponse call with a mapper that turns it into a Toggle.
 */
interface LimitApi {
    fun fetchLimit(accountId: Long, params: ChangePasswordRequest): q_2<LoginResponse, Toggle>
}
