package app.deposit

import app.deposit.model.DepositFullInfo
import app.deposit.model.DepositOffer
import app.message.DepositType
import io.reactivex.rxjava3.core.Single
import submission.DepositResult

/** What the new-deposit form loads and submits: the offer of a deposit type, and the opening of a deposit. */
interface DepositInteractor {

    fun getDepositDetails(depositSubType: DepositType): Single<DepositFullInfo>

    fun openDeposit(offer: DepositOffer): Single<DepositResult>
}
