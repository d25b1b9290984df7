package repository.bank

import io.reactivex.Completable

/**
 * Completes once the given banks are loaded, and emits no data.
 */
interface BankLoader {
    fun load(bankIds: ArrayList<String>): Completable
}
