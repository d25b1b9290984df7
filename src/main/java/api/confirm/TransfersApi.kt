/*
 * Retrofit call that asks the server to send a payment's check; a null email is left out of the
 * query.
 */
package api.confirm

import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable

interface TransfersApi {
    @GET("personal/transfers/sendcheck")
    fun sendCheck(
        @Query("paymentId") paymentId: Int,
        @Query("email") email: String?
    ): Completable
}
