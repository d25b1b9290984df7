/*
 * Implements the gateway by passing each member to one collaborator. talviTo reads the product
 * view model's getTitle each time it is accessed. loadStatus passes the repository's Single
 * through ioMainSingle. confirmAutomatically wraps the id in a SecureConfirmableAlt and hands it
 * to the confirmation flow. The class keeps no state of its own.
 */
package app.autoconfirm

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.autoconfirm.data.AutoConfirmationRepository
import accounts.AccountBankProduct
import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import confirmation6.SecureConfirmableAlt
import confirmation7.ConfirmationStage
import app.productlist.viewmodel.ProductViewModel

class DefaultAutoConfirmationGateway(
    private val repository: AutoConfirmationRepository,
    private val autoConfirmationInteractor: ConfirmationFlow,
    private val accountProductInteractor: ProductViewModel
) : AutoConfirmationGateway {
    override val talviTo: Observable<List<AccountBankProduct>>
        get() = accountProductInteractor.getTitle()

    override fun loadStatus(depositId: Int): Single<Int>
        = repository.loadStatus(depositId).ioMainSingle()

    override fun confirmAutomatically(id: Int): SingleResumeNext<ConfirmationStage> {
        val confirmable = SecureConfirmableAlt(id)
        return autoConfirmationInteractor.confirm(confirmable)
    }
}
