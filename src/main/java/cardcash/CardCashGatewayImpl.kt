/*
 * Fetches the card's cashback dashboard from the API and wraps it in a SingleMap with
 * CardCashMapper. The mapper reads this gateway's urlTemplateProcessor to resolve icon templates.
 */
package cardcash

import app.api.cashback.CashbackApi
import app.cashback.dto.CashbackDashboard
import app.livedata.ScreenDensityResolver
import belbetia.RequisitesBundle
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CardCashGatewayImpl(
    val api: CashbackApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : CardCashGateway {
    override fun fetchCardCashInfo(accountId: Int): SingleMap<CashbackDashboard, RequisitesBundle> {
        val source = api.getCardInfo(accountId)
        return SingleMap(source, CardCashMapper(this))
    }
}
