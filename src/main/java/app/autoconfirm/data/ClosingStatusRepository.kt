package app.autoconfirm.data

import app.savingaccount2.SavingAccountDataSource
import io.reactivex.rxjava3.core.Single

/**
 * The account closing's [AutoConfirmationRepository] (the user component's closing graph hands the
 * closing screen the saving account source, confirmation.wiring.ServiceFactory case 26): the
 * account's delete request, whose created operation id (CreateIdCountMapper) the auto confirmation
 * then confirms.
 */
class ClosingStatusRepository(private val source: SavingAccountDataSource) : AutoConfirmationRepository {
    override fun loadStatus(depositId: Int): Single<Int> =
        source.deleteSavingAccount(depositId, null).map { it as Int }
}
