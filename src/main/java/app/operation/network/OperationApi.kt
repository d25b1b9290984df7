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

    /**
     * The kinds of operation the details endpoint tells apart (its `type` parameter, sent by name):
     * app.operation.dto.OperationRemoteDataSource picks one for each kind of operation id.
     */
    enum class OperationType {
        Transaction, TransactionSBP, TransactionSBPay, CancelledPayment, TransactionDeposit
    }

    /** An operation's details: [getSbpPayDetails] with the kind as an [OperationType] and no additional id. */
    @GET("/api/v2/personal/sbp/payDetails")
    fun getOperation(
        @Query("payId") payId: String,
        @Query("type") type: OperationType
    ): Single<SbpDetails>

    /** An operation's details with its additional (secondary) id: [getSbpPayDetails] with the kind as an [OperationType]. */
    @GET("/api/v2/personal/sbp/payDetails")
    fun getOperationWithSecondary(
        @Query("payId") payId: String,
        @Query("type") type: OperationType,
        @Query("additionalPayId") additionalPayId: String?
    ): Single<SbpDetails>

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
