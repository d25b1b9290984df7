/*
 * Declares a fetch of an account's cashback dashboard, paired with its mapping into a
 * RequisitesBundle.
 */
package cardcash

import app.cashback.dto.CashbackDashboard
import belbetia.RequisitesBundle
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CardCashGateway {
    fun fetchCardCashInfo(accountId: Int): SingleMap<CashbackDashboard, RequisitesBundle>
}
