package cashback

import app.dto2.CardCategoriesRequest
import app.dto2.CatalogDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import sa.b
import sa.w_2

/**
 * Loading and saving use different API versions on the same path.
 */
interface CashbackApi {

    @GET("/api/v2/personal/cashback/boostedCategories")
    fun loadBoostedCategories(@Query("cardId") cardId: Int): w_2<CatalogDto>

    /**
     * The request body carries the card, so this call takes no cardId query parameter.
     */
    @POST("/api/v1/personal/cashback/boostedCategories")
    fun saveBoostedCategories(@Body body: CardCategoriesRequest): b
}
