/*
 * Any news feed failure sets newsState to ErrorState with DEFAULT_VALUE, whatever the throwable.
 */
package ru.raldeto.businessmobile.news.impl.view

class NewsViewModelSecondaryError(private val viewModel: NewsViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.newsState.value =
            NewsSecondaryViewState.ErrorState(ActionType.DEFAULT_VALUE)
    }
}
