package app.ui.callbacks2

import app.promo.PromoBanner
import io.reactivex.rxjava3.core.Single

/**
 * Loads the card activation banner (WidgetSourceImpl); ProductsLoader runs it and keeps the result.
 */
interface StatusProvider {
    fun getStatus(): Single<PromoBanner>
}
