package app.auth2

import app.auth3.AuthService2
import app.auth3.AuthServiceImpl
import app.torsafen.ioMainSingle
import app.factory2.PreferencesStore
import app.factory2.SessionManager
import app.feature.ResponseFactory
import app.loader.EventSource

/**
 * Класс смены пароля пользователя
 *
 */
class AuthGateway(apiService: AuthServiceImpl, val storage: PreferencesStore, val authManager: SessionManager) : ResponseFactory {

    private val apiService: AuthService2 = apiService

    /**
     * {@inheritDoc}
     */
    override fun createResponse(flag: String, password: String, passwordRepeat: String): EventSource<Any> {
        // The password call runs through ioMainSingle. Password is passed as the old password,
        // passwordRepeat as the new one and flag as the auth type.
        val callback =
            ioMainSingle(apiService.changePassword(oldPassword = password, password = passwordRepeat, authType = flag))
        // после успешной смены пароля текущая сессия сбрасывается
        return EventSource(source = callback, origin = SessionClearConsumer(authManager = this))
    }
}
