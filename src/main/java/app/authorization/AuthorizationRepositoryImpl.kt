package app.authorization

import io.reactivex.rxjava3.core.Completable

/**
 * The session's authorization over [AuthorizationApi]: each call goes to the server.
 */
class AuthorizationRepositoryImpl(private val api: AuthorizationApi) {

    fun refreshToken(): Completable = api.refreshToken()
}
