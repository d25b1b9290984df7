/*
 * Retrofit calls for one deposit, with its integer id put into each path: read, update, fetch the
 * agreement and post the SMS informing toggle.
 */
package app.deposits.data

import app.deposit.dto.AccountProductDto
import app.deposit.dto.PseudonymRequest
import app.permissions.CreateResponse
import app.permissions.ToggleRequest
import io.reactivex.rxjava3.core.Single
import profile.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface DepositsApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL. The agreement and SMS paths are relative to the base URL instead.
     */
    @GET("/api/v1/personal/deposits/{depositId}")
    fun getDeposit(@Path("depositId") depositId: Int): Single<AccountProductDto>

    @GET("personal/deposits/{depositId}/agreement")
    fun getAgreement(@Path("depositId") depositId: Int): Single<DataResponse>

    @PUT("/api/v1/personal/deposits/{depositId}")
    fun updateDeposit(
        @Path("depositId") depositId: Int,
        @Body body: PseudonymRequest
    ): Single<AccountProductDto>

    @POST("personal/deposits/{depositId}/smsInforming")
    fun sendSmsInforming(
        @Path("depositId") depositId: Int,
        @Body body: ToggleRequest
    ): Single<CreateResponse>
}
