/*
 * Retrofit interface that creates a limit with POST and updates one by numeric id with PUT, each
 * returning a Single of CreateIdResponse. The leading slash resolves both paths from the host
 * root.
 */
package app.limits4

import api.request.CreateIdResponse
import api.request.LimitAmountRequest
import api.request.LimitRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface LimitApi {

    @PUT("/api/v1/limits/{limitId}")
    fun updateLimit(
        @Path("limitId") limitId: Int,
        @Body request: LimitAmountRequest
    ): Single<CreateIdResponse>

    @POST("/api/v1/limits")
    fun createLimit(
        @Body request: LimitRequest
    ): Single<CreateIdResponse>

}
