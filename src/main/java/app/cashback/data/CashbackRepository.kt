package app.cashback.data

import app.cashback.api.CashbackApi
import app.shop.model.CashbackInfo
import io.reactivex.rxjava3.core.Single

/**
 * The cashback screen's source of the partner (top shop) cashback, read from the server on each call.
 */
class CashbackRepository(private val api: CashbackApi) {

    fun fetchTopshopCashback(): Single<CashbackInfo> = api.fetchTopshopCashback()
}
