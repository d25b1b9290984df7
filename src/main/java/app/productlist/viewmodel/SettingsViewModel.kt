package app.productlist.viewmodel

import app.promo.PromoItem

/**
 * The three flags given to update change which options are shown; select reports the option the
 * user picked.
 */
interface SettingsViewModel {
    fun getOptions(): List<PromoItem>?
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoItem>>
    fun update(purchased: Boolean, visibility: Boolean, showAll: Boolean)
    fun select(item: PromoItem)
    fun getEvents(): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<List<PromoItem>>

    /** Loads the list once (the credit application source's reload, ViewModelResetTask's last case). */
    fun load(): io.reactivex.rxjava3.core.Single<List<PromoItem>> = getEvents()
}
