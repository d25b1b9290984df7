/*
 * Wraps each OfferGroup in CommissionDebtLoaded, with no index unlike the other list consumers,
 * stores them in dravoVik, then calls buildItems; an empty input clears dravoVik.
 */
package app.favorites.handlers

import app.personal.offers.ScreenState.CommissionDebtState.CommissionDebtLoaded
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer
import specialoffers.OfferGroup

internal class FavoritesPersonalListConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<List<OfferGroup>> {

    override fun accept(offerGroups: List<OfferGroup>) {
        viewModel.dravoVik = offerGroups.map { CommissionDebtLoaded(it) }
        viewModel.buildItems()
    }
}
