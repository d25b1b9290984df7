package app.operation.network

import app.operation.model.OperationConfirmation
import app.operation.model.SbpDetails
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit declarations; the leading slash makes each path resolve from the base URL's host root.
 */
interface OperationApi {

    @GET("/api/v2/personal/sbp/payDetails")
    fun getSbpPayDetails(
        @Query("payId") payId: Int,
        @Query("type") type: String,
        @Query("additionalPayId") additionalPayId: Int?
    ): Single<SbpDetails>

    @GET("/api/v2/personal/sbp/pull/details")
    fun getSbpPullDetails(
        @Query("payId") payId: Int
    ): Single<SbpDetails>

    /**
     * The requestId is inserted into the path segment, so it is URL-encoded by Retrofit.
     */
    @GET("/api/v2/personal/operations/{requestId}/confirm")
    fun confirmOperation(
        @Path("requestId") requestId: String
    ): Single<OperationConfirmation>
}
