/*
 * Wraps each CardDetails in ProductSelected with its position, replaces the view model's
 * productSelections with them, then calls buildItems so it reads the new list; an empty input
 * clears it.
 */
package app.favorites.handlers

import app.personal.offers.ScreenState.ProductSelection.ProductSelected
import app.card2.CardDetails
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesCardsListConsumer(private val viewModel: FavoritesViewModelImpl) : Consumer<List<CardDetails>> {

    override fun accept(cardDetails: List<CardDetails>) {
        viewModel.productSelections =
            cardDetails.mapIndexed { index, item -> ProductSelected(index, item) }
        viewModel.buildItems()
    }
}
