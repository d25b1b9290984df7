/*
 * Wraps each DepositApi call in a SingleMap. Early-closing info is mapped by
 * EarlyClosingInfoMapper to its info text, and the delete result by CreatedIdMapper to a Long.
 */
package app.deposits3

import app.mappers.CreatedIdMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import records.CreatedRecord

class DepositRepositoryImpl(private val api: DepositApi): DepositRepository {

    override fun getEarlyClosingInfo(depositId: Int) =
        SingleMap(api.getEarlyClosingInfo(depositId), EarlyClosingInfoMapper)

    override fun closeDeposit(depositId: Int): SingleMap<CreatedRecord?, Long> =
        SingleMap(api.deleteDeposit(depositId), CreatedIdMapper)
}
