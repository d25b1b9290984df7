package app.cashback3

import app.cashback2.CashbackSnapshot
import fb.s_2
import sa.w_2

/**
 * Source of cashback data: a pager for the top shop and a combined overview.
 */
interface CashbackRepository {
    fun pager(): s_2<*>
    fun loadOverview(): w_2<CashbackSnapshot>
}
