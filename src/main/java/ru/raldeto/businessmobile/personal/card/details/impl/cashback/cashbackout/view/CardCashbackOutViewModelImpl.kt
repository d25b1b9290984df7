/*
 * Loads the card group for one tier, exposes it as screen state, and keeps a cashback sum in step
 * with points, rate and that state. onCreate seeds amount, rate and title from the argument and
 * starts the load. A successful load fills accounts and sets balance from the first card.
 * selectedCard indexes accounts for both selectTab and onRefresh, so onRefresh sends card id 0
 * until a load has filled accounts. onRefresh requests limits and then confirms automatically,
 * tracking progress in actionState and ending in either confirmationStage or errorMessage.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cards.CardAccount
import app.cashback.CashbackViewModel
import app.cashback.ConfirmationStageHolder
import app.limit.CardLimitRepository
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import app.points.PointsTier
import confirmation6.NonSecureConfirmableAlt
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class CardCashbackOutViewModelImpl(
    private val interactor: CardLimitRepository,
    private val cashbackOutArg: PointsTier
) : ViewModel(), CashbackViewModel, DefaultLifecycleObserver {

    private val title = MutableLiveData<String>()
    private val state = MutableLiveData<CardCashbackOutState>()
    private val actionState = MutableLiveData<CardCashbackOutActionState>()
    override fun getState(): LiveData<CardCashbackOutState> = state
    override fun getPointsField(): MutableLiveData<CardCashbackOutActionState> = actionState

    private val amountField = MutableLiveData<String>()
    override fun getAmountField() = amountField
    private val rate = MutableLiveData<Double>()
    override fun getSelectedCard() = rate
    override fun getBalance(): LiveData<Double> = balance

    private val confirmationStage = SingleObserverLiveData<ConfirmationStageHolder>()
    override fun getConfirmationStage(): LiveData<ConfirmationStageHolder> = confirmationStage

    /**
     * Holds both the load and the action subscriptions; clear disposes them but leaves the
     * container open for later additions.
     */
    private val disposables = CompositeDisposable()
    override fun clearDisposables() = disposables.clear()

    /** Index of the selected card in [accounts]. */
    @JvmField
    var selectedCard = 0
    /**
     * Appended on each successful load with cards and never cleared here.
     */
    private val accounts = ArrayList<CardAccount>()
    private val errorMessage = SingleObserverLiveData<String>()
    override fun getErrorMessage(): SingleObserverLiveData<String> = errorMessage
    override fun getPoints(): MutableLiveData<Double> = points
    private val points = MutableLiveData<Double>()
    private val balance = MutableLiveData<Double>()

    /**
     * No bounds check: an index past the list makes getOrNull return null, so with two accounts,
     * index 5 sets balance to 0.0 and leaves selectedCard at 5.
     */
    override fun selectTab(index: Int) {
        selectedCard = index
        balance.value = accounts.getOrNull(selectedCard)?.bank?.toDouble() ?: 0.0
    }
    private val cashbackSum = MediatorLiveData<Double>()
    override fun getCashback(): MediatorLiveData<Double> = cashbackSum

    /**
     * A MediatorLiveData only runs these callbacks while cashbackSum has an active observer, so
     * the sum is recomputed on first observation and then on each source change.
     */
    init {
        // All three sources share one formula: points outside 0..rate, or not a multiple of
        // summary.total, give 0.0. Otherwise the interval with the largest start not above points
        // supplies its end as the multiplier, e.g. intervals starting 0 and 100, points 150, step
        // 50 gives the second interval's end times 150.
        cashbackSum.addSource(points) { points ->
            val state = state.value
            val rate = rate.value
            // Any missing input leaves the previous sum in place rather than resetting it to 0.0.
            if (points == null || state == null || rate == null) return@addSource
            // Loading and Error states give 0.0. Further examples: with rate 500, points 600 falls
            // outside the range and gives 0.0; points 150 with total 100 leaves remainder 50 and
            // also gives 0.0; points below every interval start find nothing and give 0.0.
            val cashback = if (state is CardCashbackOutState.Loaded) {
                state.data.summary.let { summary ->
                    if (points !in 0.0..rate) 0.0
                    else summary.intervals.sortedBy { it.start }.reversed()
                        .find { points >= it.start }?.end
                        ?.takeIf { points.rem(summary.total) == 0.0 }
                        ?.times(points) ?: 0.0
                }

            } else 0.0
            cashbackSum.value = cashback
        }
        // Same formula, triggered when the load state changes, e.g. when Loaded arrives after
        // points were already entered.
        cashbackSum.addSource(state) { state ->
            val points = points.value
            val rate = rate.value
            if (points == null || state == null || rate == null) return@addSource
            val cashback = if (state is CardCashbackOutState.Loaded) {
                state.data.summary.let { summary ->
                    if (points !in 0.0..rate) 0.0
                    else summary.intervals.sortedBy { it.start }.reversed()
                        .find { points >= it.start }?.end
                        ?.takeIf { points.rem(summary.total) == 0.0 }
                        ?.times(points) ?: 0.0
                }
            } else 0.0
            cashbackSum.value = cashback
        }
        // Same formula, triggered when rate is set, which first happens in onCreate.
        cashbackSum.addSource(rate) { rate ->
            val points = points.value
            val state = state.value
            if (points == null || state == null || rate == null) return@addSource
            val cashback = if (state is CardCashbackOutState.Loaded) {
                state.data.summary.let { summary ->
                    if (points !in 0.0..rate) 0.0
                    else summary.intervals.sortedBy { it.start }.reversed()
                        .find { points >= it.start }?.end
                        ?.takeIf { points.rem(summary.total) == 0.0 }
                        ?.times(points) ?: 0.0
                }
            } else 0.0
            cashbackSum.value = cashback
        }
        // Compute once for the sources' current values
        val points = points.value
        val state = state.value
        val rate = rate.value
        if (points != null && state != null && rate != null) {
            val cashback = if (state is CardCashbackOutState.Loaded) {
                state.data.summary.let { summary ->
                    if (points !in 0.0..rate) 0.0
                    else summary.intervals.sortedBy { it.start }.reversed()
                        .find { points >= it.start }?.end
                        ?.takeIf { points.rem(summary.total) == 0.0 }
                        ?.times(points) ?: 0.0
                }
            } else 0.0
            cashbackSum.value = cashback
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // These seeds are written on every onCreate, before the load state is checked.
        amountField.value = cashbackOutArg.pointsValue
        rate.value = cashbackOutArg.rate
        title.value = cashbackOutArg.title
        val currentState = state.value
        // Skips a new request only while one is in flight; after Loaded or Error, a later onCreate
        // loads again and appends more accounts.
        if (currentState != CardCashbackOutState.Loading) {
            state.value = CardCashbackOutState.Loading
            // A ServiceError supplies its message; any other throwable yields Error(null).
            disposables += interactor.loadAccountInfo(cashbackOutArg.tierId)
                .subscribeBy(
                    onError = { t ->
                        val message: String? = (t as? ServiceError)?.errorMessage
                        state.value = CardCashbackOutState.Error(message)

                    },
                    onSuccess = { data ->
                        state.value = CardCashbackOutState.Loaded(data)
                        if (data.cards.isNotEmpty()) {
                            // Matches the default selectedCard of 0, so balance shows the card
                            // that onRefresh would send.
                            balance.value = data.cards[0].bank.toDouble()
                            accounts += data.cards
                        }
                    }
                )
        }
    }

    override fun onRefresh() {
        val currentState = actionState.value
        // Failed or Succeeded still allow a retry; only an action in flight blocks one.
        if(currentState is CardCashbackOutActionState.Processing) return // already processing

        actionState.value = CardCashbackOutActionState.Processing
        // A missing card falls back to id 0, missing points fall back to 0, and points are
        // truncated, so 150.9 is sent as 150. Confirmation runs only after loadLimits succeeds,
        // and a failure at either step sets errorMessage and Failed.
        disposables += interactor.loadLimits(cashbackOutArg.tierId,
            accounts.getOrNull(selectedCard)?.cardId ?: 0,
            points.value?.toInt() ?: 0)
            .flatMap { conf ->
                interactor.confirmAutomatically(NonSecureConfirmableAlt(conf.index))
            }
            .subscribeBy(
                onError = { t ->
                    val message = (t as? ServiceError)?.errorMessage
                    errorMessage.value = message
                    actionState.value = CardCashbackOutActionState.Failed
                },
                onSuccess = { stage ->
                    actionState.value = CardCashbackOutActionState.Succeeded
                    confirmationStage.value = ConfirmationStageHolder(stage)
                }
            )
    }
}
