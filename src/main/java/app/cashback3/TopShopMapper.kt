/*
 * Maps a top-shop response to CashbackState: Available with the top shop's name and maxPercent
 * when showPartnerCashback is true, otherwise Idle. instance is one shared, stateless mapper that
 * pager uses.
 */
package app.cashback3

import app.cashback2.CashbackState
import io.reactivex.rxjava3.functions.Function

class TopShopMapper : Function<CashbackApi.TopShopResponse, CashbackState> {
    
    override fun apply(response: CashbackApi.TopShopResponse): CashbackState {
        return if (response.showPartnerCashback) {
            CashbackState.Available(
                response.topShop.shopName,
                response.topShop.maxPercent
            )
        } else {
            CashbackState.Idle
        }
    }
    
    companion object {
        @JvmField val instance = TopShopMapper()
    }
}
