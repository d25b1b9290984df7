package app.favorites.handlers

import app.livedata.Optional
import app.personal.offers.ScreenState.PayoffState.PayoffSelected
import app.promo.PromoOffer
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

/**
 * Maps an optional offer into the payoff state and rebuilds the item list, as the card activation banner's does.
 */
internal class FavoritesOptionalProductInfoConsumer(private val viewModel: FavoritesViewModelImpl) :
    Consumer<Optional<PromoOffer>> {

    override fun accept(optional: Optional<PromoOffer>) {
        // An empty Optional sets payoffState to null, clearing any earlier selection.
        viewModel.payoff = optional.valueOrNull()?.let(::PayoffSelected)
        viewModel.buildItems()
    }
}
