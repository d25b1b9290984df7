package app.favorites.handlers

import app.personal.offers.ScreenState.CardActivationState.CardActivationRequested
import app.promo.PromoBanner
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

/**
 * Records a card activation request and rebuilds the item list, so the banner shows also when it is the last
 * widget to load.
 */
internal class FavoritesProductInfoConsumer(private val viewModel: FavoritesViewModelImpl) : Consumer<PromoBanner> {

    override fun accept(promoBanner: PromoBanner) {
        // Overwrites any earlier activation state.
        viewModel.cardActivation = CardActivationRequested(promoBanner)
        viewModel.buildItems()
    }
}
