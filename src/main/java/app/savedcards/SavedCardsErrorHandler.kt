/*
 * Forwards each Throwable it receives to SavedCardsViewModelImpl.showError, so it can serve as a
 * one-argument error callback.
 */
package app.savedcards

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsViewModelImpl

class SavedCardsErrorHandler(private val viewModel: SavedCardsViewModelImpl): Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.showError(throwable)
    }
}
