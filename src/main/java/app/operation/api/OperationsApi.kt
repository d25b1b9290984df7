/*
 * Declares Retrofit calls that confirm an operation by request id, with or without a code, and
 * that activate a new card by number; each call emits one RxJava Single.
 */
package app.operation.api

import payment.CardActivationInfo
import payment.ConfirmationInfo
import payment.PaymentInfo
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface OperationsApi {

    @GET("personal/operations/{requestId}/confirm")
    fun confirmOperation(@Path("requestId") requestId: Int): Single<ConfirmationInfo>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the relative
     * confirm path above is appended to the base URL's path.
     */
    @POST("/api/v1/personal/cards/new/activate")
    fun activateCard(@Query("cardNumber") cardNumber: String): Single<CardActivationInfo>

    @PUT("/api/v2/personal/operations/{requestId}/confirm/withoutcode")
    fun confirmOperationWithoutCode(@Path("requestId") requestId: Int): Single<PaymentInfo>
}
