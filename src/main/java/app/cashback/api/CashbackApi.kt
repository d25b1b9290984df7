/*
 * Retrofit endpoint that fetches top-shop cashback info by GET as an RxJava Single.
 */
package app.cashback.api

import app.shop.model.CashbackInfo
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface CashbackApi {

    @GET("personal/cashback/topshop")
    fun fetchTopshopCashback(): Single<CashbackInfo>
}
