/*
 * Declares the step-three view model surface: an observable title, loading and errorsFlow, ten
 * form fields of several field types, and a Step3Event stream. It also declares back, next, submit
 * and subscription cleanup actions.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.AccountField
import app.forms.DateField
import app.forms.NonZeroDoubleField
import app.forms.ObjectField
import app.forms.PhoneField
import app.forms.SelectionField
import app.livedata.SingleLiveEvent

interface CreditRequestStep3Contract {

    val stepNumber: Int

    val title: LiveData<Boolean>
    val buttonTextRes: Int
    val hintRes: Int

    val loading: MutableLiveData<Boolean>
    /**
     * Read-only here, unlike loading, so holders of the contract can only observe the error state.
     */
    val errorsFlow: LiveData<Boolean>

    val addressField: ObjectField
    val recordField: SelectionField
    val documentList: AccountField
    val phoneField: SelectionField
    val dateField: SelectionField
    val nameField: SelectionField
    val optionField: SelectionField
    val commentField: DateField
    val amountField: PhoneField
    val stringField: NonZeroDoubleField

    val events: SingleLiveEvent<Step3Event>

    // actions
    fun onBack()
    fun onNext()

    /** The close dialog's yes (app.zenlarel.FragmentClickListener kind 4): [onNext] saves the draft and closes the flow. */
    fun onDialogButtonClicked() = onNext()
    fun onSubmit()
    fun disposeSubscriptions()

    sealed class Step3Event {

        object Step3LoadedEvent : Step3Event()

        class Step3CodeEvent(val code: Int) : Step3Event()
        class Step3MessageEvent(val message: String?) : Step3Event()

        object Step3SubmittedEvent : Step3Event()
        object Step3CancelledEvent : Step3Event()
        object Step3CompletedEvent : Step3Event()
        // Only this step's event set has a closed event; the step-one and step-two event classes
        // do not declare one.
        object Step3ClosedEvent : Step3Event()
    }
}
