package cardcash

import app.cashback.dto.CashbackDashboard
import belbetia.RequisitesBundle
import fb.q_2

interface CardCashGateway {
    fun fetchCardCashInfo(accountId: Int): q_2<CashbackDashboard, RequisitesBundle>
}
