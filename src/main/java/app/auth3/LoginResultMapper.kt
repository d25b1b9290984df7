/*
 * Turns a password-login LoginResponse into UserProfileState through LoginResponseMapper. It
 * passes the login and DeviceInfo captured at request time, plus the instant read when apply runs.
 */
package app.auth3

import app.factory2.DeviceInfo
import profile.LoginResponse
import profile.LoginResponseMapper
class LoginResultMapper(

    val login: String,
    val appInfo: DeviceInfo

) : io.reactivex.rxjava3.functions.Function<LoginResponse, app.message.UserProfileState> {

    override fun apply(response: LoginResponse): app.message.UserProfileState =
        LoginResponseMapper.map(login, org.threeten.bp.Instant.now(), response, appInfo)
}
