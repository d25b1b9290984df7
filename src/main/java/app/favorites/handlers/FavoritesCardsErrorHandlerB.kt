/*
 * Forwards any error it receives to FavoritesViewModelImpl.postErrorEvent for the view model it
 * holds, the same call FavoritesCardsErrorHandler makes.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesCardsErrorHandlerB(private val viewModel: FavoritesViewModelImpl) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        FavoritesViewModelImpl.postErrorEvent(viewModel, throwable)
    }
}
