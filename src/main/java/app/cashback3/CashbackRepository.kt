/*
 * Declares two cashback loads: an error-recovering top-shop Single from pager, and one
 * CashbackSnapshot from loadOverview.
 */
package app.cashback3

import app.cashback2.CashbackSnapshot
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import io.reactivex.rxjava3.core.Single

interface CashbackRepository {
    fun pager(): SingleOnErrorReturn<*>
    fun loadOverview(): Single<CashbackSnapshot>
}
