/*
 * Applies a loaded favorites list: stores it as selviVik, rebuilds items, emits credit-offer
 * events, then leaves the loading state; the global listener is cleared once it has produced an
 * owner event.
 */
package ru.raldeto.businessmobile.personal.favorites.viewmodel

import app.network.callbacks.Globals
import app.personal.offers.ScreenState
import io.reactivex.rxjava3.functions.Consumer
import specialoffers.OfferModel
import specialoffers.OfferStatus
import specialoffers.OfferType

internal class FavoritesListObserver(private val viewModel: FavoritesViewModelImpl) : Consumer<List<OfferModel>> {
    /**
     * Favorite offers successfully loaded
     */
    override fun accept(t: List<OfferModel>) {
        viewModel.apply {
            selviVik = ScreenState.SelviVikState.SelviVikLoaded(t)
            buildItems()
            when(Globals.listener?.widgetType) {
                Service.Partner -> {
                    // Only a Credit offer with status New or Viewed shows the owner event; without
                    // one, the listener stays set for a later list.
                    t.firstOrNull { it.type == OfferType.Credit && (it.status == OfferStatus.New || it.status == OfferStatus.Viewed) }
                        ?.let { event ->
                            events.value = FavoritesViewModel.Event.ShowOwnerEvent(event)
                            Globals.listener = null
                        }
                }
            }
            t.firstOrNull { it.type == OfferType.Credit }
                ?.also { events.value = FavoritesViewModel.Event.WidgetEvent(Subtype.ANDROID, Service.Partner, it) }
            // Only a state still at LoadingState becomes EmptyState; any other state is left
            // unchanged.
            if(state.value is FavoritesViewModel.State.LoadingState)
                state.value = FavoritesViewModel.State.EmptyState
        }
    }
}
