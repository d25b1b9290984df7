package ru.raldeto.businessmobile.personal.card.details.impl.rate.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d_2
import app.cardinfo2.CardInfoSource
import app.rates.observer.RateStateSource

class CardRateViewModelImpl(
        private val args: CardRateFragment.CardRateArgs,
        private val interactor: CardInfoSource
) : ViewModel(), RateStateSource, d_2 {
    private val mutableState = MutableLiveData<CardRateState>()
    override val state: LiveData<CardRateState>
        get() = mutableState

    private val compositeDisposable = ta.a_2()

    override fun d3(owner: LifecycleOwner) {
        val value = mutableState.value
        // Skipping the request while already loading keeps repeated lifecycle callbacks from
        // starting duplicate card loads.
        if (value != CardRateState.LoadingState) {
            mutableState.value = CardRateState.LoadingState
            // The card id is passed as a string, and the result is routed to separate error and
            // data updaters.
            val disposable = lb.a_2.f(interactor.loadCard(args.details.id.toString()), ErrorStateUpdater(this), DataStateUpdater(this))
            // Keeping the subscription here lets onCleared dispose any load still in flight.
            compositeDisposable.c(disposable)
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
