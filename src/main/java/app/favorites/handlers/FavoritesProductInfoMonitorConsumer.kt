/*
 * Ignores the emitted PromoBanner and subscribes FavoritesProductInfoConsumer to
 * cardActivationInteractor.getTitle(), so the stored banner comes from that call; each emission
 * adds one disposable to cardsDisposables.
 */
package app.favorites.handlers

import app.promo.PromoBanner
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesProductInfoMonitorConsumer(private val viewModel: FavoritesViewModelImpl) : Consumer<PromoBanner> {

    override fun accept(promoBanner: PromoBanner) {
        val disposable = viewModel.cardActivationInteractor.getTitle()
            .subscribe(FavoritesProductInfoConsumer(viewModel))
        viewModel.cardsDisposables.add(disposable)
    }
}
