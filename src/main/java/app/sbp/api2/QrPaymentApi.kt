/*
 * Retrofit endpoint posting a value request to create a QR-code payment, answered with a transfer
 * response.
 */
package app.sbp.api2

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single
import transferdto.TransferResponse
import transferdto.ValueRequest

interface QrPaymentApi {
    @POST("/api/v1/personal/payments/qrCode")
    fun createQrPayment(@Body item: ValueRequest): Single<TransferResponse>
}
