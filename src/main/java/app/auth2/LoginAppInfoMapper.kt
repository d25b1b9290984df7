/*
 * Acts as the second step of password login. It clears the biometric flag, then returns the
 * signInByPassword Single for the captured login and password.
 */
package app.auth2

import app.factory2.DeviceInfo
import app.message.UserProfileState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Выполняет вход по логину и паролю с данными приложения
 *
 */
class LoginAppInfoMapper(
    private val authManager: AuthRepositoryImpl,
    private val login: String,
    private val password: String
) : Function<DeviceInfo, Single<UserProfileState>> {

    override fun apply(request: DeviceInfo): Single<UserProfileState> {
        // The flag is cleared before the request is sent, so it stays cleared even if sign-in
        // fails.
        authManager.storage.setBiometricEnabled(false)
        return authManager.authApi.signInByPassword(login = login, password = password, appInfo = request)
    }
}
