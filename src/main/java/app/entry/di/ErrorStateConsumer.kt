package app.entry.di

import app.factory2.ErrorState
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModel
import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl
import ua.g_2

/**
 * Resets the auth interactor before showing the error, so a retry starts from a fresh auth state.
 */
internal class ErrorStateConsumer(private val viewModel: EntryContainerViewModelImpl) : g_2<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.authInteractor.reset()
        viewModel.screenState.l(EntryContainerViewModel.ScreenState.ShowError(ErrorState.ServerError(it)))
    }
}
