/*
 * Declares a GET status read and a POST submit on the same session path. The leading slash makes
 * Retrofit resolve these paths from the root of the base URL's host, and Retrofit leaves out the
 * secret query when it is null.
 */
package app.registration.api

import app.registration.RegistrationRequest
import app.registration.RegistrationResponse
import app.registration.RequestIdResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface RegistrationApi {
    
    @GET("/api/v1/registration/ebs/{sessionId}")
    fun getRegistrationStatus(
        @Path("sessionId") sessionId: String?,
        @Query("secret") secret: String?
    ): Single<RegistrationResponse>
    
    @POST("/api/v1/registration/ebs/{sessionId}")
    fun submitRegistration(
        @Path("sessionId") sessionId: String?,
        @Body body: RegistrationRequest
    ): Single<RequestIdResponse>
    
}
