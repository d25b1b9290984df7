/*
 * Retrofit endpoints: a GET that sends the birth date as the date query, and a PUT that sends the
 * card id in the path with a JSON request body.
 */
package cardpin

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface CardPinService {

    @GET("profile/birthday")
    fun checkBirthDate(@Query("date") birthDate: Long): io.reactivex.rxjava3.core.Completable

    @PUT("personal/cards/{cardId}/pin")
    fun changePin(@Path("cardId") cardId: Int, @Body request: PinChangeRequest): Single<CreatedCardId>
}
