/*
 * Ignores the emitted list and subscribes FavoritesAccumulationListConsumer to
 * drareNexInteractor.getTitle(), storing the disposable in cardsDisposables; every emission opens
 * another subscription.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesAccumulationMonitorConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<*>> {

    override fun accept(bankProducts: List<*>) {
        val disposable = viewModel.drareNexInteractor.getTitle()
            .subscribe(FavoritesAccumulationListConsumer(viewModel))
        viewModel.cardsDisposables.add(disposable)
    }
}
