/*
 * Consumer that takes a Disposable, ignores it, and only sets the entry view model's loading state
 * to true.
 */
package app.entry.di

import ru.raldeto.businessmobile.common.entry.container.viewmodel.EntryContainerViewModelImpl
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStateConsumer<T>(private val viewModel: EntryContainerViewModelImpl) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        viewModel.loadingState.setValue(true)
    }
}
