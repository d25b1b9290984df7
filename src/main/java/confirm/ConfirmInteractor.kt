package confirm

import app.notice.model.Notice
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The me2me pull confirmation form's calls: the pull's details for one of the payer's accounts, and
 * accepting the pull from the chosen account.
 */
interface ConfirmInteractor {

    fun loadConfirmation(requestId: String, accountId: Int): Single<Notice>

    fun confirm(requestId: String, accountNumber: String): Completable
}
