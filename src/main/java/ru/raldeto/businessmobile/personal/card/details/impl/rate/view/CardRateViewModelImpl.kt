/*
 * Loads card details for the rate screen and exposes progress as state. On lifecycle creation it
 * sets LoadingState and subscribes to loadCard with the card id as text, passing this view model
 * to the updaters used as its error and result handlers.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.rate.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import app.cardinfo2.CardInfoSource
import app.rates.observer.RateStateSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class CardRateViewModelImpl(
        private val args: CardRateArgs,
        private val interactor: CardInfoSource
) : ViewModel(), RateStateSource, DefaultLifecycleObserver {
    private val mutableState = MutableLiveData<CardRateState?>()
    override val state: MutableLiveData<CardRateState?>
        get() = mutableState

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        val value = mutableState.value
        // A second onCreate while still loading starts no duplicate request.
        if (value != CardRateState.LoadingState) {
            mutableState.value = CardRateState.LoadingState
            val disposable = interactor.loadCard(args.details.id.toString()).subscribeBy(ErrorStateUpdater(this), DataStateUpdater(this))
            compositeDisposable.add(disposable)
        }
    }

    override fun onCleared() {
        // Cancels any pending load once the view model is cleared.
        compositeDisposable.dispose()
    }
}
