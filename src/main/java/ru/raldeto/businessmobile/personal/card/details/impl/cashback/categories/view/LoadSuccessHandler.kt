/*
 * Load success callback that sets the content state, which fills the list, and then the groups,
 * which rebuilds the selected ids.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view

import app.content.ContentPage

class LoadSuccessHandler(private val viewModel: CardCashbackCategoriesViewModelImpl) : (ContentPage) -> Unit {
    override fun invoke(contentPage: ContentPage) {

        viewModel.screenState.value = ScreenState.ContentState(contentPage)
        viewModel.sectionsState.value = contentPage.groups
    }
}
