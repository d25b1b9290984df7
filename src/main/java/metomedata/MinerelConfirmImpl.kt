package metomedata

import app.notice.model.Notice
import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import confirm.ConfirmInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pull.PullGateway

/**
 * The confirmation form's interactor over the pull gateway; results arrive on the main thread.
 */
class MinerelConfirmImpl(private val gateway: PullGateway) : ConfirmInteractor {

    override fun loadConfirmation(requestId: String, accountId: Int): Single<Notice> =
        gateway.fetchPullPage(requestId, accountId).ioMainSingle()

    override fun confirm(requestId: String, accountNumber: String): Completable =
        gateway.createPull(requestId, accountNumber).ioMainCompletable()
}
