/*
 * Retrofit endpoint for the card list; its leading-slash path resolves from the host root.
 */
package personal

import app.card.model.CardDetails
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface CardsApi {
    @GET("/api/v2/personal/cards")
    fun getCards(): Single<List<CardDetails>>
}
