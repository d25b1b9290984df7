/*
 * Implements LimitApi over LimitService: copies the request's fields into a LoginRequestBody and
 * maps the reply to a Toggle of its success flag through the shared dtoMapper.
 */
package app.limits

import auth.ChangePasswordRequest
import auth.Toggle
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import login.model.LoginRequestBody
import login.model.LoginResponse
import remote.LimitService

class LimitRepository(
    private val api: LimitService
) : LimitApi {
    override fun fetchLimit(accountId: Long, params: ChangePasswordRequest): SingleMap<LoginResponse, Toggle> {
        // The arguments are positional, so order matters: login, new password, confirmation, then
        // the three device fields.
        val body = LoginRequestBody(
            params.login,
            params.newPassword,
            params.confirmPassword,
            params.deviceId,
            params.deviceModel,
            params.deviceSystemVersion
        )
        val single = api.fetchLimit(accountId, body)
        val mapper = LimitMapper.dtoMapper
        return SingleMap(single, mapper)
    }
}
