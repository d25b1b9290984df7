/*
 * Consumer for the error path of an entry Rx chain: it resets the view model's auth interactor,
 * then posts a ShowError screen state that wraps the throwable as ServerError.
 */
package app.entry.di

import app.factory2.ErrorState
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModel
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class ErrorStateConsumer(private val viewModel: EntryContainerViewModelImpl) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.authInteractor.reset()
        viewModel.screenState.setValue(EntryContainerViewModel.ScreenState.ShowError(ErrorState.ServerError(it)))
    }
}
