/*
 * Queues a ShowSurveyEvent for the first key of a loaded ProductKeyList and asks the view model to
 * dispatch it; an empty key list does nothing.
 */
package ru.raldeto.businessmobile.personal.favorites.viewmodel

import app.products.args.ProductKeyList
import io.reactivex.rxjava3.functions.Consumer

internal class SurveysObserver(private val viewModel: FavoritesViewModelImpl) : Consumer<ProductKeyList> {
    override fun accept(t: ProductKeyList) {
        t.keys.firstOrNull()?.let {
            viewModel.apply {
                pendingEvents.offer(FavoritesViewModel.Event.ShowSurveyEvent(it))
                dispatchPendingEvent()
            }
        }
    }
}
