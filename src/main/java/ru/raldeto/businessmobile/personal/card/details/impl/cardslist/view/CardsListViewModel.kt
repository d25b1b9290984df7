/*
 * Defines what the card list screen can read and trigger: progress streams for loading, replenish
 * and charge, one-shot list events, the loaded cards with the selected id, and the card, block
 * state and tabs derived from them. The screen acts through loadCards, onReplenishClick and
 * onChargeClick. The default refresh, unlockCard and cardDetails members only forward to these, so
 * an implementation supplies just the three actions and the streams. Each progress state is a
 * sealed set of singleton objects, so a state can be compared directly against one of its objects.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.productlist.viewmodel.BlockState
import app.card2.CardDetails

interface CardsListViewModel {

    val events: LiveData<CardsListEvent>

    val loadState: MutableLiveData<CardsLoadState>

    val replenishState: MutableLiveData<ReplenishState>

    val chargeState: MutableLiveData<ChargeState>

    val productTabs: MutableLiveData<List<CardTab>>

    val productSections: MutableLiveData<CardTab>

    val cards: MutableLiveData<List<CardDetails>>

    val selectedCardId: MutableLiveData<Int>

    val selectedCard: MediatorLiveData<CardDetails?>

    val selectedProduct: MediatorLiveData<BlockState?>

    fun loadCards()

    fun onReplenishClick()

    fun onChargeClick()

    /** The selected card, under the name the screen's status button reads it by. */
    val cardDetails: LiveData<CardDetails?> get() = selectedCard

    /** The status button's unlock: the unlock request (the charge request, as the widget's unlock). */
    fun unlockCard() = onChargeClick()

    /** The refresh layout's pull: loads the cards again. */
    fun refresh() = loadCards()

    sealed class CardsLoadState {

        object CardsLoading : CardsLoadState()

        object CardsLoaded : CardsLoadState()

        object CardsLoadFailed : CardsLoadState()
    }

    sealed class ReplenishState {

        object ReplenishInProgress : ReplenishState()

        object ReplenishCompleted : ReplenishState()

        object ReplenishFailed : ReplenishState()

        object ReplenishReset : ReplenishState()
    }

    sealed class ChargeState {

        object ChargeInProgress : ChargeState()

        object ChargeCompleted : ChargeState()

        object ChargeFailed : ChargeState()

        object ChargeReset : ChargeState()
    }

    sealed class CardsListEvent {

        object ShowSuccess : CardsListEvent()

        /**
         * retryable tells the screen whether to offer a retry, and errorMessage may be null when
         * the failure carried no text.
         */
        class ShowError(val errorMessage: String?, val retryable: Boolean) : CardsListEvent()

        class ShowCreated(val createId: String) : CardsListEvent()
    }

    /**
     * title holds the label text for the tab.
     */
    enum class CardTab(val title: String) {
        Operations(title = "Операции"),
        Info(title = "Карта"),
        Rate(title = "Тариф"),
        Cashback(title = "Кешбэк")
    }
}
