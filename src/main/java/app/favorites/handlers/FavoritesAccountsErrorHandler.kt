/*
 * Passes any error from the accounts stream to FavoritesViewModelImpl.postStateError for the view
 * model it was built with.
 */
package app.favorites.handlers

import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class FavoritesAccountsErrorHandler(private val viewModel: FavoritesViewModelImpl) :
    Consumer<Throwable> {

    override fun accept(throawble: Throwable) {
        FavoritesViewModelImpl.postStateError(viewModel, throawble)
    }
}
