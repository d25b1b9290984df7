package app.depositinfo

import account.details.AccountDetailsItem
import app.deposit.dto.PseudonymRequest
import app.livedata.Optional
import app.loan2.ContractDetails
import app.message.Quantity
import confirmation6.ParametricSourceConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * What the deposit info screen asks for one deposit: its contract details, a new name, the
 * SMS-informing switch and its confirmation, the agreement document, and the reloaded deposit list.
 */
internal interface DepositInfoInteractor {

    fun loadDetails(depositId: Int): Single<ContractDetails>

    fun rename(depositId: Int, request: PseudonymRequest): Single<ContractDetails>

    fun refresh(): Single<List<AccountDetailsItem>>

    fun requestAutoRenew(depositId: Int, enabled: Boolean): Single<Quantity>

    fun confirm(confirmable: ParametricSourceConfirmable): Single<ConfirmationStage>

    fun downloadDocument(depositId: Int, file: File, name: String): Single<Optional<File>>
}
