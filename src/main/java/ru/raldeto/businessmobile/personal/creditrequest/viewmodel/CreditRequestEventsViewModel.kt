/*
 * Declares a view model contract with three numeric form fields, a single-shot event stream and a
 * back action; its Message event always carries the same fixed eventType.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.NonZeroDoubleField
import app.livedata.SingleLiveEvent

interface CreditRequestEventsViewModel {
    val phoneState: NonZeroDoubleField
    val emailState: NonZeroDoubleField
    val addressState : NonZeroDoubleField

    val events: SingleLiveEvent<Event>

    fun goBack()

    sealed class Event {
        object Dismissed : Event()
        class Message : Event() {
            val eventType: Int = 37
        }
        object Closed : Event()
    }
}
