package registration

import io.reactivex.rxjava3.core.Single
import app.auth.CardRequest
import app.auth.ConfirmCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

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

}
