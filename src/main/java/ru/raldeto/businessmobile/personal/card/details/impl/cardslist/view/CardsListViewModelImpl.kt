/*
 * Backs the card list screen. It loads cards on request, watches card updates while the screen is
 * started, and derives the selected card, its block state and its tabs from the list and the
 * selected id. Replenish and charge requests run one at a time, guarded by their progress state,
 * and report each outcome both as a state and as a one-shot event. All Rx subscriptions share one
 * CompositeDisposable, which onCleared disposes. onStart only runs if the view model is registered
 * as an observer on the screen's lifecycle.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cardactions.CardsListUpdateAction
import cardactions.EmptyAction
import cardactions.ThrowableIgnoreAction
import app.productlist.viewmodel.BlockState
import app.card2.CardDetails
import cardslist.CardsListSource
import selectedproduct.SelectedProductHolder
import app.message.ServiceError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.livedata.observeDiscarding

class CardsListViewModelImpl(
        private val interactor: CardsListSource,
        detailsArgs: SelectedProductHolder
) : ViewModel(), DefaultLifecycleObserver, CardsListViewModel {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept so that the next onStart can drop the previous observeCards subscription.
     */
    private var cardsSubscription: Disposable? = null

    override val selectedCardId = MutableLiveData<Int>(detailsArgs.selectedProduct.id)

    override val cards = MutableLiveData<List<CardDetails>>()

    /**
     * Recomputed when either the list or the selected id changes, so a new list keeps the
     * selection by id; selecting id 5 from a list without id 5 gives null.
     */
    override val selectedCard = MediatorLiveData<CardDetails?>().apply {
        addSource(cards) { cards -> value = cards?.find { it.id == selectedCardId.value } }
        addSource(selectedCardId) { id -> value = cards.value?.find { it.id == id } }
        value = cards.value?.find { it.id == selectedCardId.value }
        observeDiscarding()
    }

    /**
     * Null while no card is selected, because the mapper only runs on a non-null card.
     */
    override val productTabs: MutableLiveData<List<CardsListViewModel.CardTab>> = selectedCard
            .map { it?.let(CardTabsMapper) }
            .distinctUntilChanged()

    /**
     * DefaultTabSelector maps every id to Operations, so a new selection sends the screen back to
     * that tab.
     */
    override val productSections = selectedCardId
            .distinctUntilChanged()
            .map(DefaultTabSelector)

    override val replenishState = MutableLiveData<CardsListViewModel.ReplenishState>()

    override val chargeState = MutableLiveData<CardsListViewModel.ChargeState>()

    override val loadState = MutableLiveData<CardsListViewModel.CardsLoadState>()

    override val events = SingleObserverLiveData<CardsListViewModel.CardsListEvent>()

    /**
     * Same lookup as selectedCard, but it yields the matched card's design state; null when no
     * card matches or the card has no design.
     */
    override val selectedProduct = MediatorLiveData<BlockState?>().apply {
        addSource(cards) { value = it?.find { it.id == selectedCardId.value }?.design?.state }
        addSource(selectedCardId) { id -> value = cards.value?.find { it.id == id }?.design?.state }
        value = cards.value?.find { it.id == selectedCardId.value }?.design?.state
    }

    override fun onReplenishClick() {
        val card = selectedCard.value
        val productId = card?.id
        val accountNumber = card?.name

        // Ignored while a replenish is running, or when the selected card lacks an id or a name;
        // the name goes to findCard as the account number.
        if (replenishState.value != CardsListViewModel.ReplenishState.ReplenishInProgress && productId != null && accountNumber != null) {
            replenishState.value = CardsListViewModel.ReplenishState.ReplenishInProgress

            // The first lambda handles failure and the second success. Replenish errors are never
            // marked retryable.
            compositeDisposable.add(interactor.findCard(productId, accountNumber).subscribeBy(
                    {
                        replenishState.value = CardsListViewModel.ReplenishState.ReplenishFailed
                        val errorMessage = (it as? ServiceError)?.errorMessage
                        events.value = CardsListViewModel.CardsListEvent.ShowError(errorMessage, false)
                    },
                    {
                        replenishState.value = CardsListViewModel.ReplenishState.ReplenishCompleted
                        events.value = CardsListViewModel.CardsListEvent.ShowSuccess
                    }))
        }
    }

    override fun loadCards() {
        // A call made while loading is dropped, so a pull during a load starts no second request.
        if (loadState.value == CardsListViewModel.CardsLoadState.CardsLoading) return
        loadState.value = CardsListViewModel.CardsLoadState.CardsLoading

        compositeDisposable.add(
                interactor.getCards().subscribeBy(
                        { loadState.value = CardsListViewModel.CardsLoadState.CardsLoadFailed },
                        {
                            loadState.value = CardsListViewModel.CardsLoadState.CardsLoaded
                            cards.value = it
                        }))
    }

    public override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onChargeClick() {
        // Same single-request guard as replenish.
        if (chargeState.value == CardsListViewModel.ChargeState.ChargeInProgress) {
            return
        }

        chargeState.value = CardsListViewModel.ChargeState.ChargeInProgress
        val id = selectedCard.value?.id ?: 0

        compositeDisposable.add(interactor.getCardDetails(id).subscribeBy(
                {
                    chargeState.value = CardsListViewModel.ChargeState.ChargeFailed
                    // Only a ServiceError with errorCode 7 is non-retryable: code 7 gives false,
                    // while code 3 or any other throwable gives true.
                    val retryable = (it as? ServiceError)?.errorCode != 7
                    val errorMessage = (it as? ServiceError)?.errorMessage
                    events.value = CardsListViewModel.CardsListEvent.ShowError(errorMessage, retryable)
                },
                {
                    chargeState.value = CardsListViewModel.ChargeState.ChargeCompleted
                    events.value = CardsListViewModel.CardsListEvent.ShowCreated(it.getId())
                }))
    }

    /**
     * Each start replaces the previous card subscription in the same container; the current one
     * lives until the next start or onCleared.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Reset on each start, so a completed or failed state from the previous visit does not
        // carry over.
        replenishState.value = CardsListViewModel.ReplenishState.ReplenishReset
        chargeState.value = CardsListViewModel.ChargeState.ChargeReset

        // CompositeDisposable.remove also disposes what it removes, so the earlier observation
        // stops before the new one starts.
        cardsSubscription?.let { compositeDisposable.remove(it) }
        // Errors are ignored, completion does nothing, and each emitted item goes to
        // CardsListUpdateAction built with this view model.
        val subscription = interactor.observeCards().subscribeBy(
                ThrowableIgnoreAction,
                EmptyAction,
                CardsListUpdateAction(this))
        cardsSubscription = subscription
        compositeDisposable.add(subscription)
    }

    /**
     * Operations and Info are always present, Rate is added for a main card and Cashback for a
     * blocked one. A main, unblocked card gives [Operations, Info, Rate].
     */
    private object CardTabsMapper : (CardDetails) -> List<CardsListViewModel.CardTab> {

        override fun invoke(productId: CardDetails): List<CardsListViewModel.CardTab> {
            return listOf(
                    CardsListViewModel.CardTab.Operations,
                    CardsListViewModel.CardTab.Info,
                    if (productId.isMain) CardsListViewModel.CardTab.Rate else null,
                    if (productId.isBlocked) CardsListViewModel.CardTab.Cashback else null
            ).mapNotNull { it }
        }
    }

    private object DefaultTabSelector : (Int) -> CardsListViewModel.CardTab {
        override fun invoke(p1: Int): CardsListViewModel.CardTab {
            return CardsListViewModel.CardTab.Operations
        }
    }
}
