/*
 * Declares what the step-one credit request screen reads from and calls on its view model: step
 * number, resource ids, observable flags, form fields, a Step1Event stream and the navigation and
 * cleanup actions.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.BooleanField
import app.forms.DateField
import app.forms.ObjectField
import app.forms.SelectionField
import app.livedata.SingleLiveEvent
import app.creditrequest2.CreditRequestNavigator

interface CreditRequestStep1Contract {

    val stepNumber: Int

    val needsActualAddress: LiveData<Boolean>
    val buttonTextRes: Int
    val hintRes: Int

    /**
     * Mutable, so whoever holds the contract can set the loading flag, not just observe it.
     */
    val loading: MutableLiveData<Boolean>

    val addressField: ObjectField
    val documentsFlow: CreditRequestNavigator
    val registrationField: ObjectField
    val regionField: BooleanField
    val phoneField: DateField
    val sourceField: SelectionField
    val incomeField: SelectionField

    val events: SingleLiveEvent<Step1Event>

    // actions
    fun onBack()
    fun onNext()

    /** The close dialog's yes (app.changepin.DialogClickListener kind 2): [onNext] saves the draft and closes the flow. */
    fun confirm() = onNext()
    fun onSubmit()
    fun disposeSubscriptions()

    sealed class Step1Event {

        object Step1LoadedEvent : Step1Event()

        object Step1ValidatedEvent : Step1Event()

        // The step-two field handlers here also post Step1CodeEvent into their view model's
        // events, so changing this class affects them too.
        class Step1CodeEvent(val code: Int) : Step1Event()
        class Step1MessageEvent(val message: String?) : Step1Event()

        object Step1SubmittedEvent : Step1Event()
        object Step1CancelledEvent : Step1Event()
        object Step1CompletedEvent : Step1Event()
    }
}
