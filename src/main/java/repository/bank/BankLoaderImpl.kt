/*
 * Fetches bank subscriptions for the given ids through BankSubscriptionsSource and returns the
 * Completable after ioMainCompletable is applied.
 */
package repository.bank

import app.bank.subscriptions.BankSubscriptionsSource
import app.torsafen.ioMainCompletable
import io.reactivex.rxjava3.core.Completable

class BankLoaderImpl(val repository: BankSubscriptionsSource) : BankLoader {
    override fun load(bankIds: ArrayList<String>): Completable {
        return repository.fetchBankSubscriptions(bankIds).ioMainCompletable()
    }
}
