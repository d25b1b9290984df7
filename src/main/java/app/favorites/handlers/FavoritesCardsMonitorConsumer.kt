/*
 * Ignores the emitted list and subscribes FavoritesCardsListConsumer to
 * cardProductInteractor.getTitle(), adding the disposable to cardsDisposables; each emission
 * starts one more subscription.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesCardsMonitorConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<*>> {

    override fun accept(bankProducts: List<*>) {
        val disposable = viewModel.cardProductInteractor.getTitle()
            .subscribe(FavoritesCardsListConsumer(viewModel))
        viewModel.cardsDisposables.add(disposable)
    }
}
