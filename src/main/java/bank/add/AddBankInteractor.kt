/*
 * Declares adding a bank to a default account as a Completable.
 */
package bank.add

import io.reactivex.rxjava3.core.Completable

interface AddBankInteractor {

    fun addBank(defaultAccountId: Int, bankIdToAdd: String): Completable
}
