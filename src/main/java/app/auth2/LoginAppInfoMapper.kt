package app.auth2

import app.factory2.DeviceInfo
import app.rx.Function

/**
 * Выполняет вход по логину и паролю с данными приложения
 *
 */
class LoginAppInfoMapper(
    private val authManager: AuthRepositoryImpl,
    private val login: String,
    private val password: String
) : Function<DeviceInfo, Any> {

    override fun apply(request: DeviceInfo): Any {
        // Signing in by password turns biometric login off before the request is sent.
        authManager.storage.isBiometricEnabled = false
        return authManager.authApi.signInByPassword(login = login, password = password, request = request)
    }
}
