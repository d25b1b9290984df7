package deposit

import app.deposit.model.DepositOffer
import app.message.DepositType
import rxsingle.SingleMap

/**
 * Both methods return a mapped stream whose element types are left unspecified.
 */
interface DepositRepository {

    fun openDeposit(offer: DepositOffer): SingleMap<*, *>

    fun getDepositDetails(depositSubType: DepositType): SingleMap<*, *>
}
