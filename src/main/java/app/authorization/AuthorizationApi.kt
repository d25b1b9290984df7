package app.authorization

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET

/**
 * Keeps the session authorized: asks the server for a fresh token (the reply carries no body).
 */
interface AuthorizationApi {

    @GET("profile/token/refresh")
    fun refreshToken(): Completable
}
