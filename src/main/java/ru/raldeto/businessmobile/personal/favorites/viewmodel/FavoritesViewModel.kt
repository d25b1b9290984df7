/*
 * Declares what a favorites screen observes: a screen-wide State, one-off Event values, the list
 * of ScreenState items to render and a loading flag, plus the commands reload, addJalriRex and
 * submitCreditApplication.
 */
package ru.raldeto.businessmobile.personal.favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.promo.PromoBanner
import app.personal.offers.ScreenState
import app.products.args.ProductKey
import app.promo.PromoItem
import specialoffers.OfferModel

interface FavoritesViewModel {

	sealed class State {

		object LoadingState : State()

		class ErrorState(val message: String?) : State()

		object ContentState : State()

		object EmptyState : State()
	}

	/**
	 * The implementation sends these through a SingleLiveEvent, separately from State, so an
	 * ErrorEvent can appear while the screen keeps its current State and items.
	 */
	sealed class Event {

		class WidgetEvent(val widgetPlacement: Int, val eventType: Int, val widgetModel: OfferModel) : Event()

		object NotifyEvent : Event()

		class ErrorEvent(val message: String?) : Event()

		class ShowOwnerEvent(val owner: OfferModel) : Event()

		class ShowSurveyEvent(val productKey: ProductKey) : Event()

		class ShowCardActivationEvent(val cardActivationModel: PromoBanner) : Event()

		object DismissEvent : Event()
	}

	val items: LiveData<List<ScreenState>>

	val events: LiveData<Event>

	val state: LiveData<State>

	val loadingState: MutableLiveData<Boolean>

	fun reload()

	fun addJalriRex(jalriRex: OfferModel)

	fun submitCreditApplication(creditApplicationModel: PromoItem)
}
