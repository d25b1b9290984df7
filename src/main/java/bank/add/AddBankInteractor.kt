package bank.add

import io.reactivex.Completable

/**
 * Adds a bank for pulls to a default account.
 */
interface AddBankInteractor {

    fun addBank(defaultAccountId: Int, bankIdToAdd: String): Completable
}
