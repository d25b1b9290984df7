package cardpin

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import sa.w_2

interface CardPinService {

    @GET("profile/birthday")
    fun checkBirthDate(@Query("date") birthDate: Long): sa.b

    /**
     * Sets a new PIN for the card in the path; the response carries a createId.
     */
    @PUT("personal/cards/{cardId}/pin")
    fun changePin(@Path("cardId") cardId: Int, @Body request: PinChangeRequest): w_2<CreatedCardId>
}
