package app.deposit

import app.deposit.model.DepositFullInfo
import app.deposit.model.DepositOffer
import app.message.DepositType
import app.torsafen.ioMainSingle
import deposit.DepositRepository
import io.reactivex.rxjava3.core.Single
import submission.DepositResult

/**
 * The deposit interactor over the repository, whose streams are typed loosely: its mappers give a
 * DepositFullInfo for the details and a DepositResult for an opened deposit; both answer on the main thread.
 */
class DepositInteractorImpl(private val repository: DepositRepository) : DepositInteractor {

    override fun getDepositDetails(depositSubType: DepositType): Single<DepositFullInfo> =
        repository.getDepositDetails(depositSubType).map { it as DepositFullInfo }.ioMainSingle()

    override fun openDeposit(offer: DepositOffer): Single<DepositResult> =
        repository.openDeposit(offer).map { it as DepositResult }.ioMainSingle()
}
