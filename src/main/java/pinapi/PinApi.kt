package pinapi

import app.pin.model.CreateIdResponse
import app.pin.model.PinCodeRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The new card activation's PIN service (SwitchProvider's default case, the card PIN screen's case 29, creates it
 * through the service factory): sets the PIN of the card being activated with the app's activation body
 * (`app.pin.model.PinCodeRequest`: the PIN twice, birth date 0) and answers with the id of the request that is then
 * confirmed (`app.pin.model.CreateIdResponse`). The path is the card PIN's (`cardpin.CardPinService.changePin`
 * sends the same fields to it); the app names no other.
 */
interface PinApi {

    @PUT("personal/cards/{cardId}/pin")
    fun setPin(@Path("cardId") cardId: Int, @Body request: PinCodeRequest): Single<CreateIdResponse>
}
