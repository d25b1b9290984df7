/*
 * Ignores the emitted list and subscribes FavoritesDepositsListConsumer to
 * depositProductInteractor.getTitle(), adding the disposable to cardsDisposables; each emission
 * starts one more subscription.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesDepositsMonitorConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<*>> {

    override fun accept(bankProducts: List<*>) {
        val disposable = viewModel.depositProductInteractor.getTitle()
            .subscribe(FavoritesDepositsListConsumer(viewModel))
        viewModel.cardsDisposables.add(disposable)
    }
}
