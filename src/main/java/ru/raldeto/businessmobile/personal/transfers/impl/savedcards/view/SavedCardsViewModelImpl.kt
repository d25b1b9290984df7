/*
 * Holds the saved-cards screen state in one LiveData: Loading on first resume, Error only from
 * Loading, and a single CardActions once cards arrive. Every subscription, rename and delete
 * included, goes into one CompositeDisposable that is disposed in onCleared.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import cards.CardsRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.card.details.CardDetails
import app.savedcards.SavedCardsErrorHandler

/**
 * Cards arrive from two sources: a continuous loadCards stream and a one-shot loadTemplates call
 * made on every onResume.
 */
class SavedCardsViewModelImpl(
    private val interactor: CardsRepository
) : ViewModel(), DefaultLifecycleObserver, SavedCardsViewModel {

    private val compositeDisposable = CompositeDisposable()
    private val state = MutableLiveData<SavedCardsViewModel.State>()

    init {
        // Subscribed at construction, so cards can arrive before the first onResume while the
        // state is still null; showCards then sets Loaded directly.
        compositeDisposable.add(interactor.loadCards().subscribeBy(
            onError = { showError(it) },
            onNext = { showCards(it) }
        ))
    }

    override fun onResume(owner: LifecycleOwner) {
        // Loading is set only on the first resume, so returning to the screen keeps what is shown;
        // after an Error, a later resume keeps Error, and a new failure changes nothing.
        if (state.value == null) {
            state.value = SavedCardsViewModel.State.Loading
        }
        val disposable = interactor.loadTemplates().subscribeBy(
            onError = { showError(it) },
            onSuccess = { showCards(it) }
        )
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun getState(): LiveData<SavedCardsViewModel.State> {
        return state
    }

    internal fun showError(e: Throwable) {
        // Errors replace only Loading, so failures after cards or an error are shown are dropped;
        // non-ServiceError failures give a null message.
        if (state.value is SavedCardsViewModel.State.Loading) {
            val error = (e as? ServiceError)?.errorMessage
            state.value = SavedCardsViewModel.State.Error(error)
        }
    }

    private fun showCards(cards: List<CardDetails>) {
        // Reuses the existing CardActions so the cards LiveData the fragment observes stays the
        // same object; the state is set only on the first load, so the fragment's Amount is not
        // rebuilt.
        val cardsState = (state.value as? CardActions) ?: CardActions()

        if (state.value !is SavedCardsViewModel.State.Loaded) {
            state.value = cardsState
        }
        cardsState.getCards().value = cards
    }

    inner class CardActions : SavedCardsViewModel.State.Loaded() {
        private val cards: MutableLiveData<List<CardDetails>> = MutableLiveData()

        override fun rename(index: Int, name: String) {
            // The index must fall within the last list set on cards, which is read with !!.
            val sub = interactor.renameCard(cards.value!![index], name)
                .subscribeBy(onError = SavedCardsErrorHandler(this@SavedCardsViewModelImpl))
            compositeDisposable.add(sub)
        }

        override fun delete(index: Int) {
            val sub = interactor.removeCard(cards.value!![index])
                .subscribeBy(onError = SavedCardsErrorHandler(this@SavedCardsViewModelImpl))
            compositeDisposable.add(sub)
        }

        override fun getCards(): MutableLiveData<List<CardDetails>> {
            return cards
        }
    }
}
