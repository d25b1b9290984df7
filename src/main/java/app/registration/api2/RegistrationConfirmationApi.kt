package app.registration.api2

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import sa.w_2
import verification.api.CodeErrorInfo
import verification.api.SendCodeResponse
import verification.api.VerificationStatus

interface RegistrationConfirmationApi {
    /**
     * POST starts confirmation for the registration request.
     */
    @POST("/api/v1/registration/ebs/{requestId}/confirmation")
    fun confirmRegistration(@Path("requestId") requestId: String): w_2<SendCodeResponse>

    /**
     * PUT sends the entered code status for the same request id.
     */
    @PUT("/api/v1/registration/ebs/{requestId}/confirmation")
    fun updateRegistrationConfirmation(
        @Path("requestId") requestId: String,
        @Body verificationStatus: CodeErrorInfo
    ): w_2<VerificationStatus>
}
