package app.cards2

import app.card.blocking.BlockingRequest
import app.card.blocking.CardHolder
import app.card.blocking.CardRequestDetails
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sa.w_2

 /**
  * Retrofit endpoints for card actions. The card id is put into the URL path, and each call
  * returns a w_2 wrapper.
  */
 interface CardApi {
    @PUT("/api/v2/personal/cards/{cardId}")
    fun updateCard(
            @Path("cardId") cardId: Int,
            @Body request: BlockingRequest
    ): w_2<CardHolder>

    /**
     * Unlocking sends no body. The card is picked by its id in the path alone.
     */
    @POST("/api/v1/personal/cards/{cardId}/unlock")
    fun unlockCard(@Path("cardId") cardId: Int): w_2<CardRequestDetails>
}
