/*
 * Declares the automatic confirmation contract: a stream of account product lists, a deposit's
 * status code as a Single, and confirming an item by id.
 */
package app.autoconfirm

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import accounts.AccountBankProduct
import confirmation7.ConfirmationStage

interface AutoConfirmationGateway {
    val talviTo: Observable<List<AccountBankProduct>>
    fun loadStatus(depositId: Int): Single<Int>
    fun confirmAutomatically(id: Int): SingleResumeNext<ConfirmationStage>
}
