package app.auth2

import app.auth3.AuthService2
import app.auth3.AuthServiceImpl
import app.torsafen.ioMainSingle
import app.factory2.PreferencesStore
import app.factory2.SessionManager
import app.feature.ResponseFactory
import credentials.ChangeCredentialsInteractor
import app.cashback.availability.EmptyMarker
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

/**
 * Класс смены пароля пользователя
 *
 */
class AuthGateway(apiService: AuthServiceImpl, val storage: PreferencesStore, val authManager: SessionManager) : ResponseFactory, ChangeCredentialsInteractor {

    private val apiService: AuthService2 = apiService

    /**
     * {@inheritDoc}
     */
    override fun createResponse(flag: String, password: String, passwordRepeat: String): SingleDoOnSuccess<EmptyMarker> {
        // The password call runs through ioMainSingle with the three values in the caller's order:
        // old password, new password, its confirmation.
        val callback =
            ioMainSingle(apiService.changePassword(flag, password, passwordRepeat))
        // после успешной смены пароля текущая сессия сбрасывается
        return SingleDoOnSuccess(callback, SessionClearConsumer(authManager = this))
    }
}
