/*
 * Any banner load failure sets bannersState to ErrorState with DEFAULT_VALUE; the throwable is not
 * inspected.
 */
package ru.raldeto.businessmobile.news.impl.view

class NewsViewModelLoadError(private val viewModel: NewsViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.bannersState.value = NewsViewState.ErrorState(ActionType.DEFAULT_VALUE)
    }
}
