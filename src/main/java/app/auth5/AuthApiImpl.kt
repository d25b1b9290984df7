/*
 * Signs in by handing each call to the auth service and passing the Single it returns through
 * ioMainSingle. It adds no logic of its own.
 */
package app.auth5

import app.auth3.AuthService2
import app.auth3.AuthServiceImpl
import app.torsafen.ioMainSingle
import app.factory2.DeviceInfo
import app.message.UserProfileState
import io.reactivex.rxjava3.core.Single

class AuthApiImpl(api: AuthServiceImpl) : AuthApi {
    /**
     * The AuthServiceImpl from the constructor is kept only as an AuthService2, so both methods
     * reach the service through that type's loginWithPin and loginWithPassword.
     */
    private val authRepository: AuthService2 = api

    override fun signInByPinCode(
        login: String,
        pinCode: String,
        appInfo: DeviceInfo
    ): Single<UserProfileState> =
        ioMainSingle(authRepository.loginWithPin(login, pinCode, appInfo))

    override fun signInByPassword(
        login: String,
        password: String,
        appInfo: DeviceInfo
    ): Single<UserProfileState> =
        ioMainSingle(authRepository.loginWithPassword(login, password, appInfo))
}
