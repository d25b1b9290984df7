/*
 * Same mapping as LoginResultMapper, for PIN login. LoginResponseMapper gets the captured login
 * and DeviceInfo, plus Instant.now() read on each success.
 */
package app.auth3

import app.factory2.DeviceInfo
import profile.LoginResponse
import profile.LoginResponseMapper
class PinLoginResultMapper(

    val login: String,
    val appInfo: DeviceInfo

) : io.reactivex.rxjava3.functions.Function<LoginResponse, app.message.UserProfileState> {

    override fun apply(response: LoginResponse): app.message.UserProfileState =
        LoginResponseMapper.map(login, org.threeten.bp.Instant.now(), response, appInfo)
}
