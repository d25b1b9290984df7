/*
 * Forwards any error it receives to FavoritesViewModelImpl.postStateError for the view model given
 * at construction.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesCreditsErrorHandler(private val viewModel: FavoritesViewModelImpl) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        FavoritesViewModelImpl.postStateError(viewModel, throwable)
    }
}
