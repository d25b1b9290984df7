/*
 * Acts as the last step of password login. It stores the login via setToken, builds session state
 * from the response and passes it to authManager with the response preferences. It reports Skipped
 * for a blocked session and Completed otherwise.
 */
package app.auth2

import app.factory2.AuthResult
import app.message.UserProfileState
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер ответа на запрос авторизации мобильного клиента
 *
 */
class MobileUserLoginMapper(
    private val authManager: AuthRepositoryImpl,
    private val login: String
) : Function<UserProfileState, AuthResult.AuthOutcome> {

    override fun apply(response: UserProfileState): AuthResult.AuthOutcome {
        authManager.storage.setToken(login)
        val session = authManager.mobileUserFactory.getStateFlowFor(response)
        authManager.authManager.updateSession(session, response.preferences)
        return if (session.blocked) AuthResult.AuthOutcome.Skipped else AuthResult.AuthOutcome.Completed
    }
}
