/*
 * Declares the step-two view model surface: resource ids, an observable title, loading and error
 * flags, date, code-pair and string form fields, and a Step2Event stream. It has back and next
 * actions but, unlike the step-one and step-three contracts, no onSubmit or disposeSubscriptions.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.BooleanField
import app.forms.CodePairField
import app.forms.DateField
import app.forms.PlainStringField
import app.livedata.SingleLiveEvent

interface CreditRequestStep2Contract {

    val stepNumber: Int

    val title: LiveData<Boolean>
    val buttonTextRes: Int
    val hint: BooleanField
    val hintRes: Int

    /**
     * Both loading and errors are mutable, so the view as well as the view model can write them.
     */
    val loading: MutableLiveData<Boolean>
    val errors: MutableLiveData<Boolean>

    val regionField: DateField
    val regionList: CodePairField
    val documentField: DateField
    val documentList: CodePairField
    val dateField: PlainStringField

    val registrationField: PlainStringField
    val actualField: PlainStringField
    val commentField: DateField

    val sourceField: PlainStringField
    val incomeField: PlainStringField
    val optionField: PlainStringField
    val nameField: PlainStringField

    val events: SingleLiveEvent<Step2Event>

    // actions
    fun onBack()
    fun onNext()

    /** The close dialog's yes (app.zenlarel.FragmentClickListener kind 3): [onNext] saves the draft and closes the flow. */
    fun onDialogButtonClicked() = onNext()

    sealed class Step2Event {

        object Step2LoadedEvent : Step2Event()

        // The code and message events are plain classes, not data classes, so each post is a fresh
        // instance compared by identity.
        class Step2CodeEvent(val code: Int) : Step2Event()
        class Step2MessageEvent(val message: String?) : Step2Event()

        object Step2SubmittedEvent : Step2Event()
        object Step2CancelledEvent : Step2Event()
        object Step2CompletedEvent : Step2Event()
    }
}
