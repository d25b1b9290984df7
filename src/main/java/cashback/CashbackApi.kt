/*
 * Retrofit endpoints for a card's boosted cashback categories: a GET loads them by card id as a
 * Single, and a POST saves a request body.
 */
package cashback

import app.dto2.CardCategoriesRequest
import app.dto2.CatalogDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CashbackApi {

    /**
     * Reads use the v2 path, while saves use v1.
     */
    @GET("/api/v2/personal/cashback/boostedCategories")
    fun loadBoostedCategories(@Query("cardId") cardId: Int): Single<CatalogDto>

    @POST("/api/v1/personal/cashback/boostedCategories")
    fun saveBoostedCategories(@Body body: CardCategoriesRequest): Completable
}
