/*
 * Load failure callback that shows an error state carrying the ServiceError message, or null for
 * any other throwable.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view

import app.message.ServiceError

class LoadErrorHandler(private val viewModel: CardCashbackCategoriesViewModelImpl) :
        (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.screenState.value = ScreenState.ErrorState((e as? ServiceError)?.errorMessage)
    }
}
