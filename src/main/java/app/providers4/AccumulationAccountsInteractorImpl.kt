package app.providers4

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.mappers.PromoListMapper
import app.productlist.viewmodel.SettingsViewModel
import app.promo.PromoItem
import app.ui.callbacks2.DetailsProvider

class AccumulationAccountsInteractorImpl(
    private val repository: DetailsProvider
): SettingsViewModel {
    /**
     * All three parts are loaded by default until update changes them.
     */
    private var showFooter: Boolean = true
    private var showTitle: Boolean = true
    private var showSubtitle: Boolean = true
    val subject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoItem>> = io.reactivex.rxjava3.subjects.BehaviorSubject.a()

    /**
     * Takes effect on the next events() call only.
     */
    override fun update(showFooter: Boolean, showTitle: Boolean, showSubtitle: Boolean) {
        this.showFooter = showFooter
        this.showTitle = showTitle
        this.showSubtitle = showSubtitle
    }

    override fun events(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<PromoItem>> {
        val empty = emptyList<PromoItem>()
        // Each part falls back to an empty list when it fails
        val items = io.reactivex.rxjava3.core.Single.k(
            if (showFooter) io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(repository.footer) { emptyList<PromoItem>() } else io.reactivex.rxjava3.core.Single.e(empty),
            if (showTitle) io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(repository.title) { emptyList<PromoItem>() } else io.reactivex.rxjava3.core.Single.e(empty),
            if (showSubtitle) io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(repository.subtitle) { emptyList<PromoItem>() } else io.reactivex.rxjava3.core.Single.e(empty)
        ) { footer: List<PromoItem>, title: List<PromoItem>, subtitle: List<PromoItem> -> footer + title + subtitle }.ioMainSingle()
        return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            io.reactivex.rxjava3.internal.operators.single.SingleMap(items, PromoListMapper),
            AccumulationConsumer(this)
        )
    }

    override fun observe(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoItem>> {
        return subject
    }

    /**
     * No separate field: the cache is the subject's last value, null before the first emission.
     */
    override fun cached(): List<PromoItem>? {
        // Получаем сразу все элементы
        return subject.value
    }

    /**
     * On success the item is removed locally, so the list updates without a reload. If nothing was
     * loaded yet, an empty list is emitted.
     */
    override fun select(item: PromoItem) {
        io.reactivex.rxjava3.kotlin.SubscribersKt.d(
            repository.detailsSource.ioMainCompletable(),
            { },
            {
                val list = subject.value?.filterNot { it == item }
                subject.onNext(list ?: emptyList())
            }
        )
    }
}
