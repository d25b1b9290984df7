package app.auth3

import app.factory2.DeviceInfo
import profile.LoginResponse
import profile.LoginResponseMapper
import ua.Function

/**
 * Maps PIN-login responses the same way as LoginResultMapper does.
 */
class PinLoginResultMapper(

    val login: String,
    val appInfo: DeviceInfo

) : Function<LoginResponse, Any> {

    override fun apply(response: LoginResponse): Any =
        LoginResponseMapper.map(login, qd.d_2.c0(), response, appInfo)
}
