/*
 * Keeps the entered card number and marks it valid when it has 16 characters once spaces are
 * removed. On submit it runs two chained requests: card info first, then the card product for the
 * returned card id. State is Loading while they run. The error handlers set Completed and post an
 * ErrorState, while a product result goes to CardNumberStateObserver. All subscriptions share one
 * CompositeDisposable.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cardactivation.CardIdEvent
import app.cardactivation.CardNumberViewModel
import app.cardactivation.ErrorState
import app.cardproduct.CardProductSource
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull
import io.reactivex.rxjava3.kotlin.subscribeBy

class CardNumberViewModelImpl(internal val interactor: CardProductSource) :
    ViewModel(),
    CardNumberViewModel,
    LifecycleObserver
{
    internal val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    // A space-free copy of the last input, null until the first value arrives.
    private var cardNumber: String? = null
    internal val errorEvents = SingleObserverLiveData<ErrorState>()
    internal val state = MutableLiveData<CardNumberNavigation>()
    internal val navigation = SingleObserverLiveData<CardIdEvent>()
    private val cardNumberInput = MutableLiveData<String>()

    private val isNumberValid =
        MutableLiveData<Boolean>().apply {
            // Observed forever, so validation runs on each input for the view model's whole life.
            // For example, "1234 5678 9012 3456" becomes 16 characters and is valid, while any
            // separator other than a space still counts toward the length.
            cardNumberInput.observeForeverNonNull { number ->
                cardNumber = number.replace(" ", "")
                value = cardNumber!!.length == 16
            }
        }

    override fun getState(): LiveData<CardNumberNavigation> = state

    override fun getNumberInput() = cardNumberInput

    override fun getNumberError() = errorEvents

    override fun getCardIdEvents() = navigation

    override fun getNumberValid() = isNumberValid

    override fun submit() {
        // Repeated submits while a request runs are ignored. The length is not checked again here.
        if (state.value == CardNumberNavigation.Loading) {
            return
        }

        if (cardNumber == null) {
            return
        }

        state.value = CardNumberNavigation.Loading

        // The card id from the first result feeds the second request, and both requests go into
        // one composite so clearSubscriptions cancels either. Errors from the first request go to
        // ErrorStateHandler and errors from the second go to ErrorHandler.
        compositeDisposable.add(
            interactor.loadCardInfo(cardNumber ?: "").subscribeBy(
                ErrorStateHandler(this),
                { newCard ->
                    compositeDisposable.add(
                        interactor.loadCardProduct(newCard.cardId).subscribeBy(
                            ErrorHandler(this),
                            CardNumberStateObserver(this, newCard.cardId)
                        )
                    )
                }
            )
        )
    }

    override fun clearSubscriptions() {
        // Unlike dispose, clear leaves the composite usable for later submits.
        compositeDisposable.clear()
    }
}
