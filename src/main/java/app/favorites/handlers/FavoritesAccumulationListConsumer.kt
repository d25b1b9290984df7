/*
 * Wraps each TariffDetails in ProductStatusLoaded with its position, replaces the view model's
 * productStatuses with them, then calls buildItems so it sees the new list; an empty input clears
 * productStatuses.
 */
package app.favorites.handlers

import app.personal.offers.ScreenState.ProductStatus.ProductStatusLoaded
import app.tariffs.TariffDetails
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesAccumulationListConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<TariffDetails>> {

    override fun accept(details: List<TariffDetails>) {
        viewModel.productStatuses =
            details.mapIndexed { index, item -> ProductStatusLoaded(index, item) }
        viewModel.buildItems()
    }
}
