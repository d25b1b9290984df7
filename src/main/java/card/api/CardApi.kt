package card.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardApi {

    /**
     * Both calls return the Completable unchanged; the request is made when the caller subscribes, not here.
     */
    @PUT("personal/cards/saved/{cardId}")
    fun updateSavedCard(
            @Path("cardId") cardId: String,
            @Body request: CardNameRequest
    ): io.reactivex.rxjava3.core.Completable

    @DELETE("personal/cards/{cardId}")
    fun deleteCard(
            @Path("cardId") cardId: String
    ): io.reactivex.rxjava3.core.Completable

}
