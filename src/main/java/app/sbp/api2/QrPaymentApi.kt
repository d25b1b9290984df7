package app.sbp.api2

import retrofit2.http.Body
import retrofit2.http.POST
import sa.w_2
import transferdto.TransferResponse
import transferdto.ValueRequest

/**
 * Single endpoint creating a payment from a QR value request.
 */
interface QrPaymentApi {
    @POST("/api/v1/personal/payments/qrCode")
    fun createQrPayment(@Body item: ValueRequest): w_2<TransferResponse>
}
