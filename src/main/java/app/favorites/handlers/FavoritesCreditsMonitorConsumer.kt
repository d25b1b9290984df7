/*
 * Ignores the emitted list and subscribes FavoritesCreditsListConsumer to
 * creditProductInteractor.getTitle(), adding the disposable to cardsDisposables; every emission
 * adds another subscription.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesCreditsMonitorConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<*>> {

    override fun accept(bankProducts: List<*>) {
        val disposable = viewModel.creditProductInteractor.getTitle()
            .subscribe(FavoritesCreditsListConsumer(viewModel))
        viewModel.cardsDisposables.add(disposable)
    }
}
