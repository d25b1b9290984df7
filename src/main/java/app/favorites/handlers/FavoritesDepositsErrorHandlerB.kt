package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import ua.Consumer

/**
 * Posts deposit failures as screen state errors.
 */
internal class FavoritesDepositsErrorHandlerB(private val viewModel: FavoritesViewModelImpl) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.postStateError(throwable)
    }
}
