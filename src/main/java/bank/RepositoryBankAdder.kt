/*
 * Implements BankAdder by delegating to AddBankInteractor.addBank with the same arguments and
 * passing the resulting Completable through ioMainCompletable.
 */
package bank

import app.torsafen.ioMainCompletable
import bank.add.AddBankInteractor
import io.reactivex.rxjava3.core.Completable

class RepositoryBankAdder(
    private val repository: AddBankInteractor
) : BankAdder {
    override fun addBank(id: Int, bankIdToAdd: String): Completable =
        repository.addBank(id, bankIdToAdd).ioMainCompletable()
}
