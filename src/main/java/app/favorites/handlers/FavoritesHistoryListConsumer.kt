/*
 * Wraps each PromoItem in CreditApplicationLoaded with its position, stores them as
 * creditApplications, then calls buildItems, which comes after the assignment so it sees them; an
 * empty input clears the list.
 */
package app.favorites.handlers

import app.personal.offers.ScreenState.CreditApplicationState.CreditApplicationLoaded
import app.promo.PromoItem
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesHistoryListConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<PromoItem>> {

    override fun accept(promoItems: List<PromoItem>) {
        viewModel.creditApplications = promoItems.mapIndexed { index, item ->
            CreditApplicationLoaded(index, item)
        }
        viewModel.buildItems()
    }
}
