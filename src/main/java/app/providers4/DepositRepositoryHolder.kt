/*
 * Keeps the deposit detail list for DetailsViewModel users. getEvents() wraps the
 * ProgressProvider's progress Single, and on each success DepositListConsumer stores the list and
 * emits it on subject. getItems() returns the stored list, and refresh() resets both to empty.
 */
package app.providers4

import account.details.AccountDetailsItem
import app.torsafen.ioMainSingle
import app.productlist.viewmodel.DetailsViewModel
import app.ui.callbacks2.ProgressProvider

class DepositRepositoryHolder(
    private val depositRepository: ProgressProvider
) : DetailsViewModel {
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<AccountDetailsItem>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * Null until the first successful load or refresh(). DepositListConsumer sets it from outside
     * the class.
     */
    var deposits: List<AccountDetailsItem>? = null

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<AccountDetailsItem>> {
        return subject
    }

    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<AccountDetailsItem>> {
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            depositRepository.progress.ioMainSingle(),
            DepositListConsumer(this)
        )
    }

    override fun getItems(): List<AccountDetailsItem>? {
        return deposits
    }

    override fun refresh() {
        emptyList<AccountDetailsItem>().let {
            deposits = it
            subject.onNext(it)
        }
    }

}
