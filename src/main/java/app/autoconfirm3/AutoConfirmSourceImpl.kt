package app.autoconfirm3

import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import app.deposits3.DepositRepository
import io.reactivex.rxjava3.core.Completable
import confirmation6.SecureConfirmableTwo
import io.reactivex.rxjava3.core.Single

class AutoConfirmSourceImpl(
    private val repository: DepositRepository,
    private val autoConfirmationInteractor: ConfirmationFlow
) : AutoConfirmSource {

    /**
     * Both reads hand back nullable values, so callers must handle a missing text or count.
     */
    override fun getStatusText(depositId: Int): Single<String?> {
        return repository.getEarlyClosingInfo(depositId).ioMainSingle()
    }

    /**
     * The count comes from the repository's closeDeposit call, so subscribing to it runs that
     * call.
     */
    override fun getStatusCount(depositId: Int): Single<Int?> {
        return repository.closeDeposit(depositId).ioMainSingle()
    }

    /**
     * The deposit id is wrapped so the confirmation flow can process it like any other confirmable
     * item.
     */
    override fun confirm(depositId: Int): Completable {
        val secureConfirmable = SecureConfirmableTwo(depositId)
        return autoConfirmationInteractor.confirm(secureConfirmable)
    }
}
