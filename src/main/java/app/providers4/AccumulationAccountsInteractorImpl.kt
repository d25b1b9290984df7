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
    val subject: rb.a_2<List<PromoItem>> = rb.a_2.a()

    /**
     * Takes effect on the next events() call only.
     */
    override fun update(showFooter: Boolean, showTitle: Boolean, showSubtitle: Boolean) {
        this.showFooter = showFooter
        this.showTitle = showTitle
        this.showSubtitle = showSubtitle
    }

    override fun events(): fb.j_2<List<PromoItem>> {
        val empty = emptyList<PromoItem>()
        // Each part falls back to an empty list when it fails
        val items = sa.w_2.k(
            if (showFooter) fb.s_2(repository.footer) { emptyList<PromoItem>() } else sa.w_2.e(empty),
            if (showTitle) fb.s_2(repository.title) { emptyList<PromoItem>() } else sa.w_2.e(empty),
            if (showSubtitle) fb.s_2(repository.subtitle) { emptyList<PromoItem>() } else sa.w_2.e(empty)
        ) { footer: List<PromoItem>, title: List<PromoItem>, subtitle: List<PromoItem> -> footer + title + subtitle }.ioMainSingle()
        return fb.j_2(
            fb.q_2(items, PromoListMapper),
            AccumulationConsumer(this)
        )
    }

    override fun observe(): rb.a_2<List<PromoItem>> {
        return subject
    }

    /**
     * No separate field: the cache is the subject's last value, null before the first emission.
     */
    override fun cached(): List<PromoItem>? {
        // Получаем сразу все элементы
        return subject.d()
    }

    /**
     * On success the item is removed locally, so the list updates without a reload. If nothing was
     * loaded yet, an empty list is emitted.
     */
    override fun select(item: PromoItem) {
        lb.a_2.d(
            repository.detailsSource.ioMainCompletable(),
            { },
            {
                val list = subject.d()?.filterNot { it == item }
                subject.onNext(list ?: emptyList())
            }
        )
    }
}
