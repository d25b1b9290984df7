/*
 * Keeps the credit tariff list for ListState users. getEvents() wraps the LoadingProvider's
 * loading Single; on success CreditListConsumer stores the list in credits and emits it on
 * subject. getItems() returns the stored list, which stays null until a load succeeds or refresh()
 * runs.
 */
package app.providers4

import app.torsafen.ioMainSingle
import tariffs.TariffItem
import app.productlist.viewmodel.ListState
import app.ui.callbacks2.LoadingProvider

class CreditProductInteractorImpl(
    private val creditRepository: LoadingProvider
) : ListState {
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<TariffItem>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    @get:JvmName("getLoadedCredits") // ListState's getCredits() is the JVM getter's name
    var credits: List<TariffItem>? = null

    override fun getItems(): List<TariffItem>? {
        return credits
    }

    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<TariffItem>> {
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            creditRepository.loading.ioMainSingle(),
            CreditListConsumer(this)
        )
    }

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<TariffItem>> {
        return subject
    }

    /**
     * Stores and emits an empty list, so the aggregator sees this source as present but empty
     * rather than missing.
     */
    override fun refresh() {
        emptyList<TariffItem>().let {
            credits = it
            subject.onNext(it)
        }
    }

}
