/*
 * Retrofit endpoints for a registration request's confirmation; both address the same path, filled
 * with the request id.
 */
package app.registration.api2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single
import verification.api.CodeErrorInfo
import verification.api.SendCodeResponse
import verification.api.VerificationStatus

interface RegistrationConfirmationApi {
    /**
     * POST starts the confirmation and answers with a send-code response.
     */
    @POST("/api/v1/registration/ebs/{requestId}/confirmation")
    fun confirmRegistration(@Path("requestId") requestId: String): Single<SendCodeResponse>

    /**
     * PUT to the same path sends a CodeErrorInfo body and answers with the verification status.
     */
    @PUT("/api/v1/registration/ebs/{requestId}/confirmation")
    fun updateRegistrationConfirmation(
        @Path("requestId") requestId: String,
        @Body verificationStatus: CodeErrorInfo
    ): Single<VerificationStatus>
}
