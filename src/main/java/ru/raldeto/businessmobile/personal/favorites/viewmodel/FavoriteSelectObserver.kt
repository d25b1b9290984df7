/*
 * Records a selected offer as the view model's jalriRex state, emits an IOS Partner widget event
 * for it, and only then rebuilds the items.
 */
package ru.raldeto.businessmobile.personal.favorites.viewmodel

import app.personal.offers.ScreenState
import io.reactivex.rxjava3.functions.Consumer
import specialoffers.OfferModel

internal class FavoriteSelectObserver(private val viewModel: FavoritesViewModelImpl) : Consumer<OfferModel> {
    override fun accept(t: OfferModel) {
        viewModel.apply {
            jalriRex = ScreenState.JalriRexState.JalriRexLoaded(t)
            val event = FavoritesViewModel.Event.WidgetEvent(Subtype.IOS, Service.Partner, t)
            events.value = event
            buildItems()
        }
    }
}
