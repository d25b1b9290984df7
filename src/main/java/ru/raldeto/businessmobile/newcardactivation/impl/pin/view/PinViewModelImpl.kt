/*
 * Holds the PIN entry, submits it, and turns results and card actions into navigation commands.
 * Typed text arrives through pinNumber, which feeds pinCode, pinValid and pinLength. submit sends
 * pinCode for cardProductId through setPin and then startConfirmation, tracking progress in state
 * and failures in errorEvent, which errorMessage relays as text. All navigation leaves through
 * routerCommands, which both commands() and the commands property expose, whether it comes from a
 * finished confirmation or from a card action passed to route.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.pin.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import app.pin.navigation.PinEffect
import app.pin.navigation.FinishAction
import app.pin.navigation.OpenCardAction
import app.pin.navigation.OpenNavigationAction
import app.pin.navigation.OpenTransferAction
import app.pin.navigation.OpenConfirmationAction
import app.pin.navigation.PinRouter
import app.pin.navigation.PinViewModel

import app.productlist.viewmodel.ConfirmViewModel
import ui.card.CardAction
import app.message.ServiceError
import pininteractor.PinInteractor

import app.livedata.CommandSource
import app.livedata.SingleObserverLiveData
import app.livedata.observeForeverNonNull

class PinViewModelImpl(
    private val cardProductId: Int?,
    private val interactor: PinInteractor,
    private val cardProductInteractor: ConfirmViewModel) : ViewModel(), PinViewModel,
    LifecycleObserver, CommandSource<PinEffect>, PinRouter {

    /**
     * Collects the submission chain so that onCleared can cancel it.
     */
    val compositeDisposable = CompositeDisposable()
    val errorEvent = SingleObserverLiveData<s_2>()
    private val state = MutableLiveData<PinState>()
    /**
     * Mirrors the latest typed text. It stays null until the first value arrives, and submit
     * treats null as nothing to send.
     */
    private var pinCode: String? = null

    private val pinNumber = MutableLiveData<String>()
    private val pinValid = MutableLiveData<Boolean>()
    override fun pinNumber() = pinNumber

    init {
        pinNumber.observeForeverNonNull {
            pinCode = it
            // For example, "123" gives false, "1234" gives true and "12345" gives false.
            pinValid.setValue(it.length == 4)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Null when cards() returns null or when no card's id equals cardProductId.
     */
    private fun findSelectedCard() =
        cardProductInteractor.cards()?.find { it.id == cardProductId }


    override fun onCardAction(cardAction: CardAction?) {
        val source = routerCommands
        // A null action finishes the screen. CardReplenish passes the account number, which is
        // null if no card is found or the card has no account.
        if(cardAction != null) {
            val action = when (cardAction) {
                CardAction.CardDetails -> { OpenCardAction(findSelectedCard())
                }
                CardAction.CardReplenish -> OpenTransferAction(findSelectedCard()?.accountNumber?.number)
                CardAction.CardGooglePay -> OpenNavigationAction(findSelectedCard())
            }

            source.setValue(action)
        } else {
            source.setValue(FinishAction)
        }
    }

    private val routerCommands = SingleObserverLiveData<PinEffect>()
    fun commands(): LiveData<PinEffect> = routerCommands

    override fun getState(): LiveData<PinState> = state

    /**
     * Submits the entered pin.
     */
    override fun submit() {
        //block repeat clicks if request is sending
        if(state.value == PinState.Valid || pinCode == null) {
            return
        }

        // Nothing happens without a card id. Valid marks the request as in flight, which the guard
        // above checks; the error path then sets Submitting and the success path sets Idle, and
        // either one lets a new submit through.
        cardProductId?.also {
            state.setValue(PinState.Valid)
            compositeDisposable.add(interactor.setPin(it, pinCode ?: "")
                //mapping the result send confirmation
                .flatMap(interactor::startConfirmation)
                .subscribeBy({ throwable ->
                    state.setValue(PinState.Submitting)
                    // Only a ServiceError contributes its message; any other failure sends s_2
                    // with null.
                    errorEvent.setValue(s_2((throwable as? ServiceError)?.errorMessage?.toString()))
                }, {
                    state.setValue(PinState.Idle)
                    routerCommands.setValue(OpenConfirmationAction(it))
                }))
        }
    }

    override fun isPinValid() = pinValid

    override val commands: LiveData<PinEffect>
        get() = routerCommands

    override fun submitPin() = submit()

    /** The error texts of [errorEvent]. */
    override val errorMessage: MutableLiveData<String> = MediatorLiveData<String>().apply {
        // The value is replaced only when the event's a is a String; otherwise the previous text
        // stays.
        addSource(errorEvent) { event -> (event?.a as? String)?.let { value = it } }
    }

    /** The number of PIN digits typed. */
    override val pinLength: MutableLiveData<Int> = MediatorLiveData<Int>().apply {
        // Null text counts as length 0.
        addSource(pinNumber) { value = it?.length ?: 0 }
    }

    override fun route(action: CardAction) = onCardAction(action)
}
