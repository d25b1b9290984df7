/*
 * Declares a contract for an income form with three numeric fields, a single-shot event stream and
 * goBack, which the default onButtonClick calls. Its Message event always carries the same fixed
 * eventType.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import app.forms.NonZeroDoubleField
import app.livedata.SingleLiveEvent

interface CreditRequestStep4IncomeViewModel {
    val incomeState: NonZeroDoubleField
    val salaryState: NonZeroDoubleField
    val incomeViewModel : NonZeroDoubleField

    val events: SingleLiveEvent<Event>

    fun goBack()

    /** The binding's submit button: [goBack] checks the inputs and writes them back. */
    fun onButtonClick() = goBack()

    sealed class Event {
        object Dismissed : Event()
        class Message : Event() {
            val eventType: Int = 36
        }
        object Closed : Event()
    }
}
