/*
 * Fetches a transaction receipt by payment id and document type, wrapped in a DataResponse.
 */
package profile

import dto.DataResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptApi {

    @GET("personal/transactions/{paymentId}/receipt")
    fun getReceipt(
            @Path("paymentId") paymentId: String,
            @Query("docType") type: Int
    ): Single<DataResponse>
}
