package card.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardApi {

    /**
     * Both calls return sa.b unchanged; the request is made when the caller subscribes, not here.
     */
    @PUT("personal/cards/saved/{cardId}")
    fun updateSavedCard(
            @Path("cardId") cardId: String,
            @Body request: CardNameRequest
    ): sa.b

    @DELETE("personal/cards/{cardId}")
    fun deleteCard(
            @Path("cardId") cardId: String
    ): sa.b

}
