package zalsavex

import confirmation6.TemplateConfirmable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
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

    // The calls under the names the two-party transfer's view model makes them (RxJava 3).
    /** The parties' lists ([observeParties]). */
    fun observeProducts(): io.reactivex.rxjava3.core.Observable<List<Party>> =
        io.reactivex.rxjava3.core.Observable.create { emitter ->
            val subscription = observeParties().subscribe(
                { emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() }
            )
            emitter.setCancellable { subscription.dispose() }
        }

    /** Loads the parties ([getPartiesState]). */
    fun loadProducts(): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.create { emitter ->
            val subscription = getPartiesState().subscribe(
                { emitter.onComplete() }, { emitter.tryOnError(it) }
            )
            emitter.setCancellable { subscription.dispose() }
        }

    /** The commission and flags of a transfer of [amount] ([loadConfirmationData]). */
    fun calculate(from: Party, to: Party, amount: Double): io.reactivex.rxjava3.core.Single<sbp.confirmation.model.ConfirmationData> =
        loadConfirmationData(from, to, amount)

    /** The confirmation's first stage for a created transfer ([confirmAutomatically]). */
    fun prepareConfirmation(params: TemplateConfirmable): io.reactivex.rxjava3.core.Single<confirmation7.ConfirmationStage> =
        io.reactivex.rxjava3.core.Single.create { emitter ->
            val subscription = confirmAutomatically(params).subscribe(
                { emitter.onSuccess(it as confirmation7.ConfirmationStage) }, { emitter.tryOnError(it) }
            )
            emitter.setCancellable { subscription.dispose() }
        }

    /** Whether the two sides may be swapped ([canTransferBetween]). */
    fun isSwapAvailable(from: Party, to: Party): Boolean = canTransferBetween(from, to)
}
