/*
 * Implements AuthService2 on top of AuthApi. Each login builds a request body from the login, the
 * password or PIN, and DeviceInfo, then calls the endpoint. It wraps the resulting Single in a
 * SingleMap whose mapper turns LoginResponse into UserProfileState. Password change maps its
 * MessageResponse to an EmptyMarker and drops the message. Token refresh hands back the API's
 * Completable unchanged. No request is sent until the returned stream is subscribed.
 */
package app.auth3

import app.cashback.availability.EmptyMarker
import app.factory2.DeviceInfo
import profile.LoginResponse
class AuthServiceImpl(

    val api: AuthApi

) : AuthService2 {

    override fun loginWithPassword(login: String, password: String, appInfo: DeviceInfo): io.reactivex.rxjava3.internal.operators.single.SingleMap<LoginResponse, app.message.UserProfileState> {

        val request = AuthApi.LoginRequest(
            appInfo.platform,
            appInfo.manufacturer,
            appInfo.deviceModel,
            appInfo.osVersion,
            login,
            password,
            appInfo.appVersion,
            appInfo.pushToken
        )

        val single = api.loginWithPassword(request)
        val mapper = LoginResultMapper(login, appInfo)

        // The mapper runs only on a successful response; network and HTTP errors reach the
        // subscriber unchanged.
        return io.reactivex.rxjava3.internal.operators.single.SingleMap(single, mapper)
    }

    override fun loginWithPin(login: String, pinCode: String, appInfo: DeviceInfo): io.reactivex.rxjava3.internal.operators.single.SingleMap<LoginResponse, app.message.UserProfileState> {

        val request = AuthApi.PinLoginRequest(
            appInfo.platform,
            appInfo.manufacturer,
            appInfo.deviceModel,
            appInfo.osVersion,
            login,
            pinCode,
            appInfo.appVersion,
            appInfo.pushToken
        )

        val single = api.loginWithPin(request)
        val mapper = PinLoginResultMapper(login, appInfo)

        return io.reactivex.rxjava3.internal.operators.single.SingleMap(single, mapper)
    }

    override fun changePassword(oldPassword: String?, newPassword: String?, confirmPassword: String?): io.reactivex.rxjava3.internal.operators.single.SingleMap<*, EmptyMarker> {

        val request = AuthApi.ChangePasswordRequest(oldPassword, newPassword, confirmPassword)
        val single = api.changePassword(request)

        return io.reactivex.rxjava3.internal.operators.single.SingleMap(single, EmptyResultMapper)
    }

    /**
     * Returned unwrapped, because a Completable has no result to map.
     */
    override fun refreshToken(): io.reactivex.rxjava3.core.Completable =
        api.refreshToken()
}
