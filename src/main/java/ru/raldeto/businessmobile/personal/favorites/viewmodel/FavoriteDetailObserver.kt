package ru.raldeto.businessmobile.personal.favorites.viewmodel

import app.personal.offers.ScreenState
import io.reactivex.rxjava3.functions.Consumer
import specialoffers.OfferModel

internal class FavoriteDetailObserver(private val viewModel: FavoritesViewModelImpl) : Consumer<OfferModel> {
    override fun accept(t: OfferModel) {
        viewModel.apply {
            // The state is stored before the widget event so observers of the event read the
            // updated offer state.
            personalOffer = ScreenState.PersonalOfferState.PersonalOfferLoaded(t)
            // The list is rebuilt, so the widget shows also when it is the last one to load.
            buildItems()
            events.value = FavoritesViewModel.Event.WidgetEvent(Subtype.IOS, Service.Partner, t)
        }
    }
}
