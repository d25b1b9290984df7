/*
 * Retrofit endpoints for registration: a card request is posted, then a code confirms the request
 * by its id.
 */
package registration

import io.reactivex.rxjava3.core.Single
import app.auth.CardRequest
import app.auth.ConfirmCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import app.feature.dto.PaymentIdDto
import app.feature.dto.TransferCodeDto

/**
 * API интерфейс регистрация
 *
 */
interface RegistrationApi {

    // Регистрация
    @POST("/api/v1/registration")
    fun register(
            @Body cardRequest: CardRequest?
    ): Single<ConfirmCodeResponse>

    /**
     * requestId fills the path segment and the transfer code is sent as the JSON body.
     */
    @PUT("/api/v1/registration/{requestId}/confirm")
    fun confirmRegistration(@Path("requestId") requestId: Long, @Body transferCodeDto: TransferCodeDto): Single<PaymentIdDto>
}
