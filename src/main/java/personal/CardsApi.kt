package personal

import app.card.model.CardDetails
import retrofit2.http.GET
import sa.w_2

/**
 * Absolute v2 path, so any prefix on the base URL is dropped.
 */
interface CardsApi {
    @GET("/api/v2/personal/cards")
    fun getCards(): w_2<List<CardDetails>>
}
