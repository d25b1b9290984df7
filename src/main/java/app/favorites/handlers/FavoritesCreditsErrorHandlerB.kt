/*
 * Forwards any error it receives to FavoritesViewModelImpl.postErrorEvent, whereas
 * FavoritesCreditsErrorHandler posts a state error, for the view model it holds.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesCreditsErrorHandlerB(private val viewModel: FavoritesViewModelImpl) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        FavoritesViewModelImpl.postErrorEvent(viewModel, throwable)
    }
}
