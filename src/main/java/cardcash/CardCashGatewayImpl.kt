package cardcash

import app.api.cashback.CashbackApi
import app.cashback.dto.CashbackDashboard
import app.livedata.ScreenDensityResolver
import belbetia.RequisitesBundle
import fb.q_2

class CardCashGatewayImpl(
    val api: CashbackApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : CardCashGateway {
    /**
     * A new mapper bound to this gateway's resolver is built on every call.
     */
    override fun fetchCardCashInfo(accountId: Int): q_2<CashbackDashboard, RequisitesBundle> {
        val source = api.getCardInfo(accountId)
        return q_2(source, CardCashMapper(this))
    }
}
