/*
 * Loads data for a list of bank ids, signalling only completion or error.
 */
package repository.bank

import io.reactivex.rxjava3.core.Completable

interface BankLoader {
    fun load(bankIds: ArrayList<String>): Completable
}
