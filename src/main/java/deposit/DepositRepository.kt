/*
 * Declares opening a deposit and reading its details, both returned as SingleMap stages with
 * wildcard types.
 */
package deposit

import app.deposit.model.DepositOffer
import app.message.DepositType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface DepositRepository {

    fun openDeposit(offer: DepositOffer): SingleMap<*, *>

    fun getDepositDetails(depositSubType: DepositType): SingleMap<*, *>
}
