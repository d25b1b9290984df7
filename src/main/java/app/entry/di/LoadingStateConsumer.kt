package app.entry.di

import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl
import ua.g_2

/**
 * Marks the entry container as loading; the type parameter is never used.
 */
internal class LoadingStateConsumer<T>(private val viewModel: EntryContainerViewModelImpl) : g_2<ta.b> {
    override fun accept(it: ta.b) {
        viewModel.loadingState.l(true)
    }
}
