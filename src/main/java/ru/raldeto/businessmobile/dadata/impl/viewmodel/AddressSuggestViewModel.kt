package ru.raldeto.businessmobile.dadata.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.contact.AddressSuggestion
import suggestsearch.AddressSearchRequest

interface AddressSuggestViewModel {
    val suggestions: MutableLiveData<List<AddressSearchRequest>>
    val events: LiveData<Event>

    val houseHint: MediatorLiveData<HouseHint>
    val submitEnabled: MediatorLiveData<Boolean>

    /** [submitEnabled] under the name the address screen reads it by. */
    val isSubmitEnabled: MediatorLiveData<Boolean> get() = submitEnabled

    fun onSuggestionSelected(suggestion: AddressSearchRequest)

    /** A suggestion row's click: as [onSuggestionSelected]. */
    fun selectAddress(suggestion: AddressSearchRequest) = onSuggestionSelected(suggestion)

    fun onUserInput(userInput: String)

    fun onCancel()

    fun onSubmitSelectedSuggestion()

    /**
     * NEED_HOUSE is shown while the selection is at CHOOSE_MORE; YOU_CAN_ALSO_ADD_FLAT only when a
     * house is chosen and flats are enabled.
     */
    enum class HouseHint {
        NEED_HOUSE, YOU_CAN_ALSO_ADD_FLAT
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
        class InputEvent(val input: String) : Event() {
            val text: String get() = input
        }
    }
}
