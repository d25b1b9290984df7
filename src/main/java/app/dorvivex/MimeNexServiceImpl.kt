/*
 * Implements MimeNexService by passing the three mimeNexId calls to MimeNexRepository and
 * confirmation to ConfirmationFlow. It adds no logic of its own beyond the ioMain wrappers on the
 * repository results.
 */
package app.dorvivex

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import app.account4.AccountTokenStatus
import app.account4.MimeNexInfo
import app.mimenex.MimeNexRepository
import confirmation6.NonSecureConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MimeNexServiceImpl(
    private val repository: MimeNexRepository,
    private val autoConfirmationInteractor: ConfirmationFlow,
) : MimeNexService {

    override fun fetchMimeNex(mimeNexId: String): Single<MimeNexInfo> {
        return repository.requestIntent(mimeNexId).ioMainSingle()
    }

    override fun cancelMimeNex(mimeNexId: String): Completable {
        // The result of repository.getStatus is passed through ioMainCompletable, so callers see
        // only completion or an error.
        return repository.getStatus(mimeNexId).ioMainCompletable()
    }

    override fun fetchAccountTokenStatus(
        mimeNexId: String,
        accountNumber: String,
    ): Single<AccountTokenStatus> {
        return repository.sendAccountNumber(mimeNexId, accountNumber).ioMainSingle()
    }

    override fun autoConfirm(confirmable: NonSecureConfirmable): Single<ConfirmationStage> {
        // The interactor's Single is returned as is, without the ioMain wrapper the other three
        // methods apply.
        return autoConfirmationInteractor.confirm(confirmable)
    }
}
