/*
 * Passes any error from the accumulation stream to FavoritesViewModelImpl.postStateError for the
 * view model given at construction.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesAccumulationErrorHandler(private val viewModel: FavoritesViewModelImpl) :
    Consumer<Throwable> {

    override fun accept(throwble: Throwable) {
        FavoritesViewModelImpl.postStateError(viewModel, throwble)
    }
}
