/*
 * Drives the card order form. It exposes the order data and form state to the view. On reset it
 * loads the card number, confirms it through the confirmation flow, and emits the resulting stage
 * as a router command. A loading flag brackets that request, and failures become error events. A
 * show-form command is sent on creation unless the screen was restored, and all subscriptions live
 * in one container that is disposed with the model.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorder.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import cardorder.form.CardOrderFormView
import cardorder.form.Command
import cardorder.form.ConfirmationStageCommand
import cardorder.form.ShowFormCommand
import app.cards.model.ContactInfo
import app.cards.model.NewCardForm
import app.cards.model.NewCardState
import app.cards.model.NewCardUseCase
import confirmation6.UnsecureSourceConfirmable
import confirmation7.ConfirmationStage
import app.confirm3.ConfirmationFlow
import app.message.ServiceError
import app.livedata.CommandSource
import app.livedata.SingleObserverLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewCardOrderViewModelImpl(
    private val newCard: ContactInfo,
    private val interactor: NewCardUseCase,
    private val confirmInteractor: ConfirmationFlow,
    private val isStandalone: Boolean
) : ViewModel(), CardOrderFormView, CommandSource<Command>, DefaultLifecycleObserver {
    
    private val compositeDisposable = CompositeDisposable()
    
    private val routerCommands = SingleObserverLiveData<Command>()
    /**
     * Kept in step with cardData by the observer added in init, so it is true whenever a form is
     * present.
     */
    val hasCardData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    
    private val errorEvents: SingleObserverLiveData<NewCardOrderError> = SingleObserverLiveData()
    private val cardData: MutableLiveData<NewCardForm?> = MutableLiveData()
    /**
     * The same state object is passed to the card-number load and exposed as navigation, where
     * ConfirmActions reads the tariff.
     */
    private val orderRequest = NewCardState()
    override val orderData: ContactInfo get() = newCard
    override val documentsState: MutableLiveData<NewCardForm?> get() = cardData
    
    private val isReady = MutableLiveData<Boolean>()
    override val submitEnabled: MutableLiveData<Boolean> get() = isReady
    
    init {
        cardData.observeForever { cardOrder ->
            hasCardData.value = cardOrder != null
        }
    }
    
    override val commands: LiveData<Command> get() = routerCommands
    
    override val commands2: MutableLiveData<Boolean> get() = isLoading
    
    override val results: SingleObserverLiveData<NewCardOrderError> get() = errorEvents
    
    // Loads the card number, then starts its confirmation; the resulting stage goes to the router
    override fun reset() {
        isLoading.value = true
        val cardNumber = interactor.loadCardNumber(orderRequest)
        // The loaded number is parsed with toInt, so a non-numeric value or one outside Int range,
        // such as "12345678901", throws inside flatMap and reaches the error handler as a
        // non-service error.
        val confirm = Function { number: String ->
            confirmInteractor.confirm(UnsecureSourceConfirmable(number.toInt()))
        }
        // subscribeBy takes the error handler first and the success handler second, and both
        // handlers clear the loading flag.
        val subscriber = SingleFlatMap(cardNumber, confirm).subscribeBy({
            isLoading.value = false
            // A ServiceError whose message is "Limit exceeded" becomes ErrorMessage with that
            // text, while a ServiceError with a null message, or any other exception, becomes
            // NoError.
            errorEvents.value = when (val error = it as? ServiceError) {
                is ServiceError -> when (val message = error.errorMessage) {
                    null -> NewCardOrderError.NoError
                    else -> NewCardOrderError.ErrorMessage(message)
                }
                else -> NewCardOrderError.NoError
            }
        }, { stage: ConfirmationStage ->
            isLoading.value = false
            routerCommands.value = ConfirmationStageCommand(stage)
        })
        // Stored so that onCleared can cancel a request that is still running when the model is
        // dropped.
        compositeDisposable.add(subscriber)
    }
    
    override val navigation: NewCardState get() = orderRequest
    
    // The form is shown only when the screen was not restored from saved state
    override fun onCreate(owner: LifecycleOwner) {
        if (!isStandalone) {
            routerCommands.value = ShowFormCommand
        }
    }
    
    /**
     * Disposing here stops the loading and confirmation callbacks from writing to the LiveData
     * fields after the model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
