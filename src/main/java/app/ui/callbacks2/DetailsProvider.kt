package app.ui.callbacks2

import app.promo.PromoItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The parts of the credit offers block: title, subtitle and footer items, each loaded on its own,
 * and the call that declines the offer (detailsSource).
 */
interface DetailsProvider {

    fun getDetailsSource(): Completable

    fun getTitle(): Single<out List<PromoItem?>>

    fun getSubtitle(): Single<out List<PromoItem?>>

    fun getFooter(): Single<out List<PromoItem?>>
}
