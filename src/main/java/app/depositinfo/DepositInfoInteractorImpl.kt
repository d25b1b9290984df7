/*
 * Deposit info interactor that sends each request to one of three collaborators. The deposits
 * repository handles details, renaming, the SMS-informing switch and the agreement. The details
 * view model gives the reloaded list, and the confirmation flow handles confirmations. Repository
 * calls go through ioMainSingle, while refresh and confirm return their collaborator's Single as
 * it is.
 */
package app.depositinfo

import account.details.AccountDetailsItem
import app.confirm3.ConfirmationFlow
import app.deposit.dto.PseudonymRequest
import app.deposits.data.DepositsRepository
import app.livedata.Optional
import app.loan2.ContractDetails
import app.message.Quantity
import app.productlist.viewmodel.DetailsViewModel
import app.statement4.StatementFileMapper
import app.torsafen.ioMainSingle
import confirmation6.ParametricSourceConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File

/**
 * Every repository call goes through ioMainSingle; the deposit list comes from the deposits
 * holder's events, and confirmations go to the confirmation flow.
 */
internal class DepositInfoInteractorImpl(
    private val repository: DepositsRepository,
    private val depositsInteractor: DetailsViewModel,
    private val autoConfirmationInteractor: ConfirmationFlow
) : DepositInfoInteractor {

    /**
     * depositId goes straight to the repository; no range is checked here.
     */
    override fun loadDetails(depositId: Int): Single<ContractDetails> =
        repository.getDeposit(depositId).ioMainSingle()

    override fun rename(depositId: Int, request: PseudonymRequest): Single<ContractDetails> =
        repository.updateDeposit(depositId, request).ioMainSingle()

    /**
     * No ioMainSingle here; threading is left to getEvents.
     */
    override fun refresh(): Single<List<AccountDetailsItem>> = depositsInteractor.getEvents()

    /**
     * The enabled flag is sent to setSmsInforming, so this call switches SMS informing on or off.
     */
    override fun requestAutoRenew(depositId: Int, enabled: Boolean): Single<Quantity> =
        repository.setSmsInforming(depositId, enabled).ioMainSingle()

    override fun confirm(confirmable: ParametricSourceConfirmable): Single<ConfirmationStage> =
        autoConfirmationInteractor.confirm(confirmable)

    /**
     * The agreement is written to [name] in [file]; None when no file comes out.
     */
    override fun downloadDocument(depositId: Int, file: File, name: String): Single<Optional<File>> =
        SingleMap(repository.getAgreement(depositId), StatementFileMapper(file, name)).ioMainSingle()
}
