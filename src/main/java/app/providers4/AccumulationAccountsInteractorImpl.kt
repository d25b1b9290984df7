/*
 * Builds a promo list from up to three repository parts, chosen by the flags that update() sets.
 * getEvents() zips the footer, title and subtitle Singles, maps the joined list with
 * PromoListMapper, and on success AccumulationConsumer pushes it into subject. getOptions() reads
 * the subject's latest value, and select() removes an item from that value once the details source
 * completes.
 */
package app.providers4

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.mappers.PromoListMapper
import app.productlist.viewmodel.SettingsViewModel
import app.promo.PromoItem
import app.ui.callbacks2.DetailsProvider
import io.reactivex.rxjava3.kotlin.subscribeBy

class AccumulationAccountsInteractorImpl(
    private val repository: DetailsProvider
): SettingsViewModel {
    /**
     * These flags are read only when getEvents() builds its Single. All three default to enabled.
     */
    private var showFooter: Boolean = true
    private var showTitle: Boolean = true
    private var showSubtitle: Boolean = true
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoItem>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * Takes effect on the next getEvents() call only.
     */
    override fun update(showFooter: Boolean, showTitle: Boolean, showSubtitle: Boolean) {
        this.showFooter = showFooter
        this.showTitle = showTitle
        this.showSubtitle = showSubtitle
    }

    override fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<PromoItem>> {
        // A disabled part contributes this empty list, so zip still gets three sources. The lambda
        // joins footer, title and subtitle in that order: 1 footer item, title off and 2 subtitle
        // items give 3 items.
        val empty = emptyList<PromoItem>()
        // Each part falls back to an empty list when it fails
        val items = io.reactivex.rxjava3.core.Single.zip(
            if (showFooter) repository.getFooter().map<List<PromoItem?>> { it }.onErrorReturn { emptyList<PromoItem>() } else io.reactivex.rxjava3.core.Single.just<List<PromoItem?>>(empty),
            if (showTitle) repository.getTitle().map<List<PromoItem?>> { it }.onErrorReturn { emptyList<PromoItem>() } else io.reactivex.rxjava3.core.Single.just<List<PromoItem?>>(empty),
            if (showSubtitle) repository.getSubtitle().map<List<PromoItem?>> { it }.onErrorReturn { emptyList<PromoItem>() } else io.reactivex.rxjava3.core.Single.just<List<PromoItem?>>(empty)
        ) { footer: List<PromoItem?>, title: List<PromoItem?>, subtitle: List<PromoItem?> -> footer + title + subtitle }.ioMainSingle()
        // Nothing runs until the caller subscribes. PromoListMapper sees the zipped list first,
        // and the consumer then gets the mapped result.
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            io.reactivex.rxjava3.internal.operators.single.SingleMap(items, PromoListMapper),
            AccumulationConsumer(this)
        )
    }

    override fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoItem>> {
        return subject
    }

    override fun getOptions(): List<PromoItem>? {
        // Получаем сразу все элементы
        return subject.value
    }

    override fun select(item: PromoItem) {
        // subscribeBy takes onError first, so the empty lambda ignores failures and the filtering
        // runs only on completion.
        repository.getDetailsSource().ioMainCompletable().subscribeBy(
            { },
            {
                // Removes every element equal to item. If the subject has no value yet, an empty
                // list is emitted.
                val list = subject.value?.filterNot { it == item }
                subject.onNext(list ?: emptyList())
            }
        )
    }
}
