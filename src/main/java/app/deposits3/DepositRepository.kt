/*
 * Deposit operations mapped from API records: the early-closing text, which may be null, and the
 * closing result as a Long.
 */
package app.deposits3

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import records.CreatedRecord
import records.InfoRecord

interface DepositRepository {

    fun getEarlyClosingInfo(depositId: Int): SingleMap<InfoRecord, String?>

    fun closeDeposit(depositId: Int): SingleMap<CreatedRecord?, Long>
}
