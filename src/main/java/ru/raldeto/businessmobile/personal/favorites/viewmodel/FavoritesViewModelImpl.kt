/*
 * Drives the favorites screen. reload fetches a settings counter object, keeps it in counts, and
 * uses its counts and flags to choose which product, offer, survey and widget streams to subscribe
 * to. Those streams go to handler classes that receive this view model, or to inline lambdas that
 * set specialOffersState or cardState. buildItems then merges the nullable section fields with
 * counts into one items list, using placeholder states where a section has no data yet. One-off
 * events wait in pendingEvents and go out only while the lifecycle owner is resumed, and both
 * disposable containers are cleared in onCleared.
 */
package ru.raldeto.businessmobile.personal.favorites.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.callbacks.Globals
import app.favorites.handlers.*
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.LinkedList
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.personal.offers.ScreenState
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.DetailsViewModel
import app.productlist.viewmodel.ListState
import app.productlist.viewmodel.ActionViewModel
import app.productlist.viewmodel.HeaderViewModel
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import app.productlist.viewmodel.SettingsViewModel
import app.promo.PromoItem
import app.factory2.NotificationSource
import app.factory2.SessionManager
import specialoffers.OfferModel
import specialoffers.ProfileCounters
import specialoffers.SpecialOffersSource
import survey.SurveyListSource

/**
 * Also acts as a DefaultLifecycleObserver, so the onCreate, onStart, onResume and onPause
 * callbacks below run only after it is registered on a lifecycle.
 */
class FavoritesViewModelImpl(
    val favoritesInteractor: SpecialOffersSource,
    val cardProductInteractor: ConfirmViewModel,
    val accountProductInteractor: ProductViewModel,
    val drareNexInteractor: ProductListViewModel,
    val depositProductInteractor: DetailsViewModel,
    val creditProductInteractor: ListState,
    val creditApplicationListInteractor: SettingsViewModel,
    val surveyListInteractor: SurveyListSource,
    val cardActivationInteractor: ActionViewModel,
    val newCardDocSignWidgetInteractor: HeaderViewModel,
    val authManager: SessionManager,
    val notificationsListInteractor: NotificationSource
) : ViewModel(), FavoritesViewModel, DefaultLifecycleObserver {

    override val items: MutableLiveData<List<ScreenState>> = MutableLiveData()
    /**
     * A SingleLiveEvent, so each Event is delivered as a one-off action rather than a lasting
     * state.
     */
    override val events: SingleLiveEvent<FavoritesViewModel.Event> = SingleLiveEvent()
    override val state: MutableLiveData<FavoritesViewModel.State> = MutableLiveData()
    override val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Cached section results. Null means not loaded yet, and buildItems turns that into a
     * placeholder. reload resets every one of these to null before it subscribes again.
     */
    var loans: List<ScreenState>? = null
    var deposits: List<ScreenState>? = null
    var creditApplications: List<ScreenState>? = null
    var payoff: ScreenState.PayoffState.PayoffSelected? = null
    var dravoVik: List<ScreenState>? = null
    var docsQuantity: ScreenState.DocsState.DocsQuantityLoaded? = null
    var jalriRex: ScreenState.JalriRexState.JalriRexLoaded? = null
    var selviVik: ScreenState.SelviVikState.SelviVikLoaded? = null
    var personalOffer: ScreenState.PersonalOfferState.PersonalOfferLoaded? = null
    var specialOffersState: ScreenState.SpecialOffersState.SpecialOffersLoaded? = null
    var cardActivation: ScreenState.CardActivationState.CardActivationRequested? = null
    var productSelections: List<ScreenState>? = null
    var productStatuses: List<ScreenState>? = null
    var products: List<ScreenState>? = null
    var cardState: ScreenState.ExchangeRatesState.ExchangeRatesLoaded? = null
    /**
     * The last settings emission. buildItems returns early while this is null, so no list is
     * published before the first settings result arrives.
     */
    var counts: ProfileCounters? = null

    /**
     * A FIFO queue filled with offer and drained with poll, one element per dispatchPendingEvent
     * call.
     */
    val pendingEvents = LinkedList<FavoritesViewModel.Event>()

    /**
     * True only between onResume and the next delivered event or onPause, which gates
     * dispatchPendingEvent.
     */
    var pendingOwnerReady = false

    /**
     * Holds subscriptions that live until onCleared. reload adds to it but does not clear it.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the getTitle subscriptions for product kinds whose count is zero. reload clears it
     * first, so a later reload does not stack title subscriptions.
     */
    val cardsDisposables = CompositeDisposable()

    override fun addJalriRex(jalriRex: OfferModel) {
        // The WidgetEvent is emitted directly, without the pendingEvents queue, before the status
        // update is sent.
        events.setValue(FavoritesViewModel.Event.WidgetEvent(1, 2, jalriRex))
        // A full reload runs only when the status update completes, so every section is fetched
        // again with fresh counts.
        favoritesInteractor.setOfferStatus(jalriRex.offerId, jalriRex.status).subscribeBy(
            onError = {},
            onComplete = {
                reload()
            }
        )
    }

    override fun submitCreditApplication(creditApplicationModel: PromoItem) {
        // Only forwards the selection to the credit application source. This view model does not
        // emit any event or state here.
        creditApplicationListInteractor.select(creditApplicationModel)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // state is non-null once reload has run, so a repeated onCreate on the same instance keeps
        // the loaded data and does not fetch again.
        if (state.value != null) {
            return
        }
        reload()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Opens the gate and immediately delivers at most one queued event.
        pendingOwnerReady = true
        dispatchPendingEvent()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Closing the gate makes events raised while paused wait in pendingEvents until the next
        // onResume.
        pendingOwnerReady = false
    }

    override fun reload() {
        // The screen shows ContentState with an empty list until settings arrive. Then the state
        // becomes Loading or Empty, or Error if settings fail.
        state.setValue(FavoritesViewModel.State.ContentState)
        items.setValue(listOf())
        cardsDisposables.clear()
        // counts is cleared along with the sections, so a buildItems call from a late stream
        // publishes nothing until the new settings arrive.
        counts = null
        productSelections = null
        productStatuses = null
        loans = null
        deposits = null
        specialOffersState = null
        cardState = null
        cardActivation = null
        jalriRex = null
        creditApplications = null
        docsQuantity = null
        selviVik = null
        dravoVik = null
        personalOffer = null
        products = null
        payoff = null
        // Every other subscription in this method is created inside this settings callback, so
        // which sections load depends on this one emission.
        favoritesInteractor.settings.subscribe(
            {
                // The NotifyEvent is queued before anything else. It is delivered only if the
                // owner is currently resumed; otherwise it waits for onResume.
                if (it.credits > 0) {
                    pendingEvents.offer(FavoritesViewModel.Event.NotifyEvent)
                    dispatchPendingEvent()
                }
                // LoadingState requires both a positive selviVikCount and a non-null
                // Globals.listener. For example, a count of 2 with no listener gives EmptyState.
                state.setValue(if (it.selviVikCount > 0 && Globals.listener != null) {
                    FavoritesViewModel.State.LoadingState
                } else {
                    FavoritesViewModel.State.EmptyState
                })
                counts = it
                // Publishes the placeholder layout straight away, sized from the counts, before
                // any section stream has emitted.
                buildItems()
                if (it.selviVikCount > 0) {
                    favoritesInteractor.offers.subscribe(
                        FavoritesListObserver(this),
                        { postErrorEvent(this, it) }
                    ).also { d -> compositeDisposable.add(d) }
                }
                // For each product kind, a positive count subscribes to its event stream in
                // compositeDisposable. A zero count calls refresh and subscribes to getTitle in
                // cardsDisposables, with no error callback.
                if (it.cards > 0) {
                    cardProductInteractor.getEvents().subscribe(
                        FavoritesCardsMonitorConsumer(this),
                        FavoritesDepositsErrorHandler(this)
                    ).also { d -> compositeDisposable.add(d) }
                } else {
                    // refresh is called before getTitle is subscribed to.
                    cardProductInteractor.refresh()
                    cardProductInteractor.getTitle().subscribe(
                        FavoritesCardsListConsumer(this)
                    ).also { d -> cardsDisposables.add(d) }
                }
                if (it.accounts > 0) {
                    accountProductInteractor.getEvents().subscribe(
                        FavoritesAccountsMonitorConsumer(this),
                        FavoritesCreditsErrorHandler(this)
                    ).also { d -> compositeDisposable.add(d) }
                } else {
                    accountProductInteractor.refresh()
                    accountProductInteractor.getTitle().subscribe(
                        FavoritesAccountsListConsumer(this)
                    ).also { d -> cardsDisposables.add(d) }
                }
                if (it.savingAccounts > 0) {
                    drareNexInteractor.getEvents().subscribe(
                        FavoritesAccumulationMonitorConsumer(this),
                        FavoritesAccumulationErrorHandler(this)
                    ).also { d -> compositeDisposable.add(d) }
                } else {
                    drareNexInteractor.refresh()
                    drareNexInteractor.getTitle().subscribe(
                        FavoritesAccumulationListConsumer(this)
                    ).also { d -> cardsDisposables.add(d) }
                }
                if (it.deposits > 0) {
                    depositProductInteractor.getEvents().subscribe(
                        FavoritesDepositsMonitorConsumer(this),
                        FavoritesAccountsErrorHandler(this)
                    ).also { d -> compositeDisposable.add(d) }
                } else {
                    depositProductInteractor.refresh()
                    depositProductInteractor.getTitle().subscribe(
                        FavoritesDepositsListConsumer(this)
                    ).also { d -> cardsDisposables.add(d) }
                }
                if (it.credits > 0) {
                    creditProductInteractor.getEvents().subscribe(
                        FavoritesCreditsMonitorConsumer(this),
                        FavoritesDepositsErrorHandlerB(this)
                    ).also { d -> compositeDisposable.add(d) }
                } else {
                    creditProductInteractor.refresh()
                    creditProductInteractor.getTitle().subscribe(
                        FavoritesCreditsListConsumer(this)
                    ).also { d -> cardsDisposables.add(d) }
                }
                if (it.documentsForSigningCount > 0) {
                    // The count is stored as text. For example, 4 documents give
                    // DocsQuantityLoaded("4"). A count of 0 leaves docsQuantity null.
                    docsQuantity = ScreenState.DocsState.DocsQuantityLoaded(it.documentsForSigningCount.toString())
                }
                if (it.hasCommissions) {
                    favoritesInteractor.offerGroups.subscribe(
                        FavoritesPersonalListConsumer(this),
                        FavoritesCreditsErrorHandlerB(this)
                    ).also { d -> compositeDisposable.add(d) }
                }
                if (it.jalriRexCount > 0) {
                    favoritesInteractor.mainOffer.subscribe(
                        FavoriteSelectObserver(this),
                        FavoritesPersonalErrorHandler(this)
                    ).also { d -> compositeDisposable.add(d) }
                }
                if (it.selviVikDocSignCount > 0) {
                    favoritesInteractor.featuredOffer.subscribe(
                        FavoriteDetailObserver(this),
                        FavoritesProductInfoErrorHandler(this)
                    ).also { d -> compositeDisposable.add(d) }
                }
                if (it.isCardActivationEnabled) {
                    cardActivationInteractor.getEvents().subscribe(
                        FavoritesProductInfoMonitorConsumer(this),
                        FavoritesCardsErrorHandlerB(this)
                    ).also { d -> compositeDisposable.add(d) }
                }
                if (it.isCardDocSignEnabled) {
                    newCardDocSignWidgetInteractor.getEvents().subscribe(
                        FavoritesOptionalProductInfoMonitorConsumer(this),
                        FavoritesProductInfoErrorHandlerB(this)
                    ).also { d -> compositeDisposable.add(d) }
                }
                if (it.creditCounts.applications > 0) {
                    // Inside this branch the first argument is always true. For example,
                    // applications 2, offers 0 and approved 1 give update(true, false, true).
                    creditApplicationListInteractor.update(
                        it.creditCounts.applications > 0,
                        it.creditCounts.offers > 0,
                        it.creditCounts.approved > 0
                    )
                    creditApplicationListInteractor.getEvents().subscribe(
                        FavoritesHistoryListConsumer(this),
                        { postErrorEvent(this, it) }
                    ).also { d -> compositeDisposable.add(d) }
                }
                if (it.banners > 0) {
                    // The lambda rebuilds the items itself after storing the result, because no
                    // separate handler is involved here.
                    favoritesInteractor.specialOffers.subscribe(
                        { specialOffersState = ScreenState.SpecialOffersState.SpecialOffersLoaded(it); buildItems() },
                        { postErrorEvent(this, it) }
                    ).also { d -> compositeDisposable.add(d) }
                }
                // Exchange rates are requested on every reload regardless of counts, matching
                // buildItems, which always reserves one slot for them.
                favoritesInteractor.exchangeRates.subscribe(
                    { cardState = ScreenState.ExchangeRatesState.ExchangeRatesLoaded(it); buildItems() },
                    { postErrorEvent(this, it) }
                ).also { d -> compositeDisposable.add(d) }
                if (it.hasSurvey) {
                    surveyListInteractor.getSurveyList().subscribe(
                        SurveysObserver(this),
                        FavoritesCardsErrorHandler(this)
                    ).also { d -> compositeDisposable.add(d) }
                }
                // The pending dismiss is cleared right after it is queued, so a later reload does
                // not queue it a second time.
                if (authManager.pendingSession.hasPendingDismiss()) {
                    pendingEvents.offer(FavoritesViewModel.Event.DismissEvent)
                    authManager.pendingSession.clearPendingDismiss()
                    dispatchPendingEvent()
                }
                // A pending card activation is queued as an event and then cleared from the
                // session, in the same way as the dismiss.
                authManager.pendingSession.pendingCardActivation()?.let {
                    pendingEvents.offer(FavoritesViewModel.Event.ShowCardActivationEvent(it))
                    authManager.pendingSession.clearPendingCardActivation()
                    dispatchPendingEvent()
                }
            },
            {
                // A failed settings request replaces the whole screen with ErrorState and an empty
                // list. No section streams are started.
                postStateError(this, it)
            }
        ).also { d -> compositeDisposable.add(d) }
    }

    /**
     * Sections are concatenated in a fixed order and flattened into one list, so the position of
     * each section in the output depends only on this order.
     */
    fun buildItems() {
        // With no counts yet, the previous items value stays as it is.
        val counts = counts ?: return
        items.setValue(listOf(
            if (counts.jalriRexCount > 0) {
                jalriRex
                    ?.let { listOf(it) }
                    ?: listOf(ScreenState.JalriRexState.NoJalriRex)
            } else {
                listOf()
            },
            if (counts.selviVikDocSignCount > 0) {
                personalOffer
                    ?.let { listOf(it) }
                    ?: listOf(ScreenState.PersonalOfferState.NoPersonalOffer)
            } else {
                listOf()
            },
            specialOffersState
                ?.let { listOf(it) }
                ?: if (counts.banners > 0) {
                        // Special offers show whenever loaded, even if banners is 0. The
                        // NoSpecialOffers placeholder appears only when banners is positive.
                        listOf(ScreenState.SpecialOffersState.NoSpecialOffers)
                    } else {
                        listOf()
                    },
            if (counts.documentsForSigningCount > 0) {
                docsQuantity
                    ?.let { listOf(it) }
                    ?: listOf(ScreenState.DocsState.NoDocs)
            } else {
                listOf()
            },
            if (counts.hasCommissions) {
                dravoVik ?: listOf(
                    ScreenState.CommissionDebtState.NoCommissionDebt
                )
            } else {
                listOf()
            },
            if (counts.isCardActivationEnabled) {
                cardActivation
                    ?.let { listOf(it) }
                    ?: listOf(
                        ScreenState.CardActivationState.CardActivationEmpty()
                    )
            } else {
                listOf()
            },
            if (counts.isCardDocSignEnabled) {
                payoff
                    ?.let { listOf(it) }
                    ?: listOf(ScreenState.PayoffState.NoPayoff)
            } else {
                listOf()
            },
            creditApplications ?: List(counts.creditCounts.applications) {
                ScreenState.CreditApplicationState.NoCreditApplication(it)
            },
            productSelections ?: List(counts.cards) {
                ScreenState.ProductSelection.NoProductSelection(it)
            },
            productStatuses ?: List(counts.savingAccounts) {
                ScreenState.ProductState.EmptyProductState(it)
            },
            loans ?: List(counts.deposits) {
                    ScreenState.LoanState.NoLoan(it)
                },
            products ?: List(counts.accounts) {
                    ScreenState.ProductState.EmptyProductState(it)
                },
            deposits ?: List(counts.credits) {
                    ScreenState.DepositState.NoDeposit(it)
                },
            if (counts.selviVikCount > 0) {
                selviVik
                    ?.let { listOf(it) }
                    ?: listOf(ScreenState.SelviVikState.NoSelviVik)
            } else {
                listOf()
            },
            if (counts.hasInvestProducts) {
                // A single Idle entry marks the invest section whenever hasInvestProducts is set.
                listOf(ScreenState.Idle)
            } else {
                listOf()
            },
            listOf(cardState ?: ScreenState.ExchangeRatesState.NoExchangeRates),
            if (counts.hasOpenedProducts) {
                // This LoadingState is a list item, not the screen State, and it is appended last
                // when hasOpenedProducts is set.
                listOf(ScreenState.LoadingState)
            } else {
                listOf()
            }
        )
            .flatten())
    }

    /**
     * Delivers at most one queued event per opening of the gate. For example, with NotifyEvent and
     * DismissEvent queued during one resume, only NotifyEvent is sent, and DismissEvent waits for
     * the next onResume.
     */
    fun dispatchPendingEvent() {
        if (pendingOwnerReady) {
            pendingEvents.poll()?.let {
                events.setValue(it)
                // Closing the gate after a delivery stops a second setValue from following before
                // the observer has handled the first.
                pendingOwnerReady = false
            }
        }
    }

    /**
     * Ends all stream subscriptions when the ViewModel is discarded.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        cardsDisposables.clear()
    }

    /**
     * Runs on every onStart, and each run adds another notification subscription to
     * compositeDisposable.
     */
    override fun onStart(owner: LifecycleOwner) {
        notificationsListInteractor.notificationStorage
            .subscribeBy(
                onError = FavoritesUnitInvokeHandler,
                onSuccess = FavoritesCardsStateHandler(this)
            ).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Static helpers that the handler classes can call with this view model to report failures.
     */
    companion object {

        @JvmStatic
        fun postStateError(impl: FavoritesViewModelImpl, it: Throwable) {
            // postStateError empties the list and sets ErrorState. The message comes only from a
            // ServiceError; any other Throwable gives a null message.
            impl.items.setValue(listOf())
            impl.state.setValue(FavoritesViewModel.State.ErrorState((it as? ServiceError)
                ?.errorMessage))
        }

        @JvmStatic
        fun postErrorEvent(impl: FavoritesViewModelImpl, it: Throwable) {
            // Unlike postStateError, this leaves state and items untouched and only sends a
            // one-off ErrorEvent, directly rather than through pendingEvents.
            impl.events.setValue(FavoritesViewModel.Event.ErrorEvent((it as? ServiceError)
                ?.errorMessage))
        }
    }
}
