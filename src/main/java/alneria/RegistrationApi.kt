/*
 * Retrofit interface for a registration session. The POST sends device info and returns a
 * RegistrationResponse as a Single. The PUT sends a LogRequest to the session whose value fills
 * {sessionId}, and completes without a body.
 */
package alneria

import device.report.DeviceInfo
import device.report.LogRequest
import device.report.RegistrationResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
interface RegistrationApi {

    @POST("/api/v1/registration/ebs")
    fun createRegistration(@Body deviceInfo: DeviceInfo?): io.reactivex.rxjava3.core.Single<RegistrationResponse>

    @PUT("/api/v1/registration/ebs/{sessionId}")
    fun updateRegistration(@Path("sessionId") session: String?, @Body logRequest: LogRequest?): io.reactivex.rxjava3.core.Completable
}
