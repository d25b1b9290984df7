/*
 * Defines the screen's contract: one state that moves through Loading, Error and Loaded, where
 * only Loaded carries the card list and its rename and delete actions.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.card.details.CardDetails

interface SavedCardsViewModel {
    fun getState(): LiveData<State>

    interface DataState {

        fun rename(index: Int, cardName: String)
        fun delete(index: Int)
        fun getCards(): MutableLiveData<List<CardDetails>>
    }

    sealed class State {
        object Loading : State()
        class Error(val message: String?) : State()
        abstract class Loaded : State(), DataState
    }
}
