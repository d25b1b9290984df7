/*
 * Implements AutoConfirmSource by delegating to a DepositRepository and a ConfirmationFlow. Both
 * status calls pass the repository's Single through ioMainSingle. confirm wraps the deposit id in
 * SecureConfirmableTwo and returns the flow's Single without that wrapper.
 */
package app.autoconfirm3

import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import app.deposits3.DepositRepository
import confirmation7.ConfirmationStage
import confirmation6.SecureConfirmableTwo
import io.reactivex.rxjava3.core.Single

class AutoConfirmSourceImpl(
    private val repository: DepositRepository,
    private val autoConfirmationInteractor: ConfirmationFlow
) : AutoConfirmSource {

    /**
     * A record without info text ends the Single with an error (RxJava takes no null values).
     */
    @Suppress("UNCHECKED_CAST")
    override fun getStatusText(depositId: Int): Single<String> {
        // The cast is unchecked. Generic types are erased at runtime, so nothing is verified here,
        // and a non-String item would fail only where a subscriber uses it as a String.
        return (repository.getEarlyClosingInfo(depositId) as Single<String>).ioMainSingle()
    }

    override fun getStatusCount(depositId: Int): Single<Long> {
        // The count is whatever Single<Long> repository.closeDeposit returns for this deposit id.
        return repository.closeDeposit(depositId).ioMainSingle()
    }

    override fun confirm(depositId: Int): Single<ConfirmationStage> {
        // The confirmation is built from the deposit id alone.
        val secureConfirmable = SecureConfirmableTwo(depositId)
        return autoConfirmationInteractor.confirm(secureConfirmable)
    }
}
