/*
 * Ignores the emitted PromoOffer and subscribes FavoritesOptionalProductInfoConsumer to
 * newCardDocSignWidgetInteractor.getTitle(), whose Optional result sets or clears payoff; each
 * emission adds one disposable to cardsDisposables.
 */
package app.favorites.handlers

import app.promo.PromoOffer
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesOptionalProductInfoMonitorConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<PromoOffer> {

    override fun accept(payoffOffer: PromoOffer) {
        val disposable = viewModel.newCardDocSignWidgetInteractor.getTitle()
            .subscribe(FavoritesOptionalProductInfoConsumer(viewModel))
        viewModel.cardsDisposables.add(disposable)
    }
}
