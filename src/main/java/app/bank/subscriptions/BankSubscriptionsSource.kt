/*
 * Contract for requesting bank subscriptions by a list of ids, which completes without producing a
 * value.
 */
package app.bank.subscriptions

import io.reactivex.rxjava3.core.Completable

interface BankSubscriptionsSource {
    fun fetchBankSubscriptions(bankIds: ArrayList<String>): Completable
}
