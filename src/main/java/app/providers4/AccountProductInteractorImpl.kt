/*
 * Holds the account product list for ProductViewModel users. getEvents() builds a Single from the
 * CallStateProvider's call state; once subscribed, each success is stored and pushed through
 * subject by AccountsListConsumer. getItems() returns the last stored list, and refresh() resets
 * both to an empty list.
 */
package app.providers4

import accounts.AccountBankProduct
import app.torsafen.ioMainSingle
import app.productlist.viewmodel.ProductViewModel
import app.ui.callbacks2.CallStateProvider

class AccountProductInteractorImpl(
    private val accountRepository: CallStateProvider
) : ProductViewModel {
    /**
     * Replays the latest list to new subscribers. It has no value until a getEvents() Single
     * succeeds or refresh() runs.
     */
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<AccountBankProduct>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    @get:JvmName("getLoadedAccounts") // ProductViewModel's getAccounts() is the JVM getter's name
    var accounts: List<AccountBankProduct>? = null

    override fun getItems(): List<AccountBankProduct>? {
        return accounts
    }

    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<AccountBankProduct>> {
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            accountRepository.getCallState().ioMainSingle(),
            AccountsListConsumer(this)
        )
    }

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<AccountBankProduct>> {
        return subject
    }

    override fun refresh() {
        emptyList<AccountBankProduct>().let {
            accounts = it
            subject.onNext(it)
        }
    }

}
