/*
 * Ignores the emitted list and subscribes FavoritesAccountsListConsumer to
 * accountProductInteractor.getTitle(), keeping the disposable in cardsDisposables; each emission
 * adds one more subscription.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesAccountsMonitorConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<*>> {

    override fun accept(bankProducts: List<*>) {
        val disposable = viewModel.accountProductInteractor.getTitle()
            .subscribe(FavoritesAccountsListConsumer(viewModel))
        viewModel.cardsDisposables.add(disposable)
    }
}
