/*
 * Defines what an organization suggestion screen uses: it sends typed text, picks and cancels in,
 * and reads suggestions and events out.
 */
package ru.raldeto.businessmobile.dadata.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contact.Contact
import suggestsearch.OrganizationSuggestion

interface OrganizationSuggestViewModel {
    val suggestions: MutableLiveData<List<OrganizationSuggestion>>
    val events: LiveData<Event>

    fun onSuggestionSelected(suggestion: OrganizationSuggestion)

    fun onUserInput(userInput: String)

    fun onCancel()

    /**
     * CancelEvent is a single shared object; the other events are classes, so each send creates a
     * new instance.
     */
    sealed class Event {
        object CancelEvent : Event()
        class ResetEvent : Event()
        class EmptyEvent : Event()
        class SuggestionEvent(val suggestion: Contact) : Event()
    }
}
