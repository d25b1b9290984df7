/*
 * Wraps each TariffItem in DepositLoaded with its position, stores them in the view model's
 * deposits field, then calls buildItems to read them; an empty input clears deposits.
 */
package app.favorites.handlers

import app.personal.offers.ScreenState.DepositState.DepositLoaded
import tariffs.TariffItem
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesCreditsListConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<TariffItem>> {

    override fun accept(tariffItems: List<TariffItem>) {
        viewModel.deposits = tariffItems.mapIndexed { index, item -> DepositLoaded(index, item) }
        viewModel.buildItems()
    }
}
