/*
 * Declares adding a bank, given an id and a bank id, as a Completable.
 */
package bank

import io.reactivex.rxjava3.core.Completable

interface BankAdder {

    fun addBank(id: Int, bankIdToAdd: String): Completable
}
