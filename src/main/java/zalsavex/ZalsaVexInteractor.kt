package zalsavex

import confirmation6.TemplateConfirmable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.sbp.transfer.SbpTransferRemoteSource
import app.payment.form.OperationType
import app.payment.form.Party

/**
 * Transfer party logic; remote transfer calls come from SbpTransferRemoteSource.
 */
interface ZalsaVexInteractor : SbpTransferRemoteSource {
    fun loadTemplate(): Completable
    fun isTemplate(): Boolean
    fun comparePartyPriority(left: Party, right: Party): Int
    fun confirmAutomatically(header: TemplateConfirmable): Single<*>
    fun canTransferBetween(from: Party, to: Party): Boolean
    fun indexOfFirstAllowed(operationType: OperationType, parties: List<Party>): Int
    fun getPartiesState(): Completable
    fun isOperationAllowed(operationType: OperationType, towards: Party?): Boolean
    fun filterParties(operationType: OperationType, parties: ArrayList<Party>, towards: Party?): ArrayList<Party>
    fun observeParties(): Observable<List<Party>>
    fun indexOfParty(parties: List<Party>, with: Party?): Int

    // The calls under the names the two-party transfer's view model makes them.
    /** The parties' lists ([observeParties]). */
    fun observeProducts(): Observable<List<Party>> = observeParties()

    /** Loads the parties ([getPartiesState]). */
    fun loadProducts(): Completable = getPartiesState()

    /** The commission and flags of a transfer of [amount] ([loadConfirmationData]). */
    fun calculate(from: Party, to: Party, amount: Double): Single<sbp.confirmation.model.ConfirmationData> =
        loadConfirmationData(from, to, amount)

    /** The confirmation's first stage for a created transfer ([confirmAutomatically]). */
    @Suppress("UNCHECKED_CAST")
    fun prepareConfirmation(params: TemplateConfirmable): Single<confirmation7.ConfirmationStage> =
        confirmAutomatically(params) as Single<confirmation7.ConfirmationStage>

    /** Whether the two sides may be swapped ([canTransferBetween]). */
    fun isSwapAvailable(from: Party, to: Party): Boolean = canTransferBetween(from, to)
}
