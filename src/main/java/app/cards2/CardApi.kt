package app.cards2

import app.card.blocking.BlockingRequest
import app.card.blocking.CardHolder
import app.card.blocking.CardRequestDetails
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import io.reactivex.rxjava3.core.Single

 /**
  * Retrofit endpoints for card actions. The card id is put into the URL path, and each call
  * returns a Single wrapper.
  */
 interface CardApi {
    @PUT("/api/v2/personal/cards/{cardId}")
    fun updateCard(
            @Path("cardId") cardId: Int,
            @Body request: BlockingRequest
    ): Single<CardHolder>

    /**
     * Unlocking sends no body. The card is picked by its id in the path alone.
     */
    @POST("/api/v1/personal/cards/{cardId}/unlock")
    fun unlockCard(@Path("cardId") cardId: Int): Single<CardRequestDetails>
}
