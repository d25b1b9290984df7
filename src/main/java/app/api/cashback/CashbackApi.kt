/*
 * Retrofit endpoint that fetches one card's cashback dashboard, sending the card id as the cardId
 * query parameter.
 */
package app.api.cashback

import app.cashback.dto.CashbackDashboard
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CashbackApi {
    @GET("/api/v1/personal/cashback/cardInfo")
    fun getCardInfo(@Query("cardId") cardId: Int): Single<CashbackDashboard>
}
