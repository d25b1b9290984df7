package transfer

import retrofit2.http.Body
import retrofit2.http.POST
import sa.w_2

interface TransferRestApi {

  /**
   * Sends a transfer request to the personal transfers endpoint.
   */
  @POST("personal/transfers")
  fun postTransfer(@Body request: TransferRequest): w_2<TransferResponse>

}
