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
}
