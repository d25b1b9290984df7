package registration2

import app.feature.dto.PaymentIdDto
import app.feature.dto.TransferCodeDto
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface RegistrationApi {
    /**
     * The request id goes in the path and the transfer code in the body; the reply carries a
     * payment id.
     */
    @PUT("/api/v1/registration/{requestId}/confirm")
    fun confirmRegistration(@Path("requestId") requestId: Long, @Body transferCodeDto: TransferCodeDto): Single<PaymentIdDto>
}
