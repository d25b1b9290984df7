package ru.raldeto.businessmobile.dadata.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.contact.AddressSuggestion
import suggestsearch.AddressSearchRequest

internal interface AddressSuggestViewModel {
    val suggestions: MutableLiveData<List<AddressSearchRequest>>
    val events: LiveData<Event>

    val houseHint: MediatorLiveData<HouseHint>
    val submitEnabled: MediatorLiveData<Boolean>

    fun onSuggestionSelected(suggestion: AddressSearchRequest)

    fun onUserInput(userInput: String)

    fun onCancel()

    fun onSubmitSelectedSuggestion()

    /**
     * NeedHouse is shown while the selection is at CHOOSE_MORE; YouCanAlsoAddFlat only when a
     * house is chosen and flats are enabled.
     */
    enum class HouseHint {
        NeedHouse, YouCanAlsoAddFlat
    }

    sealed class Event {
        object CancelEvent : Event()
        /**
         * EmptyEvent defaults to NEED_MORE_ADDRESS_DETAIL with no message; submitting a CHOOSE_MORE
         * suggestion sends it with those defaults.
         */
        class EmptyEvent(val type: ActionType = ActionType.NEED_MORE_ADDRESS_DETAIL, val message: String? = null) : Event() {
            enum class ActionType {
                NETWORK, NEED_MORE_ADDRESS_DETAIL
            }
        }
        class SuggestionEvent(val suggestion: AddressSuggestion) : Event()
        class InputEvent(val input: String) : Event()
    }
}
