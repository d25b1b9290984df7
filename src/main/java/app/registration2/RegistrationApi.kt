/*
 * Retrofit endpoint that sends a RegistrationLoginRequest by PUT to an absolute path and emits the
 * single response through a Single.
 */
package app.registration2

import retrofit2.http.Body
import retrofit2.http.PUT
import wg0.RegistrationLoginRequest
import wg0.RegistrationLoginResponse

interface RegistrationApi {

    @PUT("/api/v1/registration/login")
    fun login(@Body request: RegistrationLoginRequest): io.reactivex.rxjava3.core.Single<RegistrationLoginResponse>
}
