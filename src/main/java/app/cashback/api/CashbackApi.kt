package app.cashback.api

import app.shop.model.CashbackInfo
import retrofit2.http.GET
import sa.w_2

interface CashbackApi {

    /**
     * Fetches cashback information for the topshop section.
     */
    @GET("personal/cashback/topshop")
    fun fetchTopshopCashback(): w_2<CashbackInfo>
}
