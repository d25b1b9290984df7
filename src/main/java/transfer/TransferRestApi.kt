/*
 * A Retrofit endpoint that posts a conversion request as the body to personal/transfers and emits
 * the create-id response.
 */
package transfer

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import transferdto.TransferRequest.ConversionRequest as TransferRequest
import transferdto.CreateIdResponse as TransferResponse

interface TransferRestApi {

  @POST("personal/transfers")
  fun postTransfer(@Body request: TransferRequest): Single<TransferResponse>

}
