/*
 * A contract for fetching a CreditResult from an id and two optional flags.
 */
package app.credit2

import io.reactivex.rxjava3.core.Single

interface CreditListService {
    fun getCreditList(id: Int, isRestructuringItemsVisible: Boolean?, bankIntegration: Int?): Single<CreditResult>
}
