/*
 * Declares the contract a credit-request form step offers its screen: fixed step metadata,
 * LiveData flags for loading, notices and back/next availability, a one-shot event stream, and a
 * typed app.forms field for each question. The screen calls onNext, onBack, onSubmit and
 * dismissNotice, and reacts to the Event values it receives.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.forms.BooleanField
import app.forms.IntegerField
import app.forms.NonZeroDoubleField
import app.forms.ObjectField
import app.forms.SelectionField
import app.livedata.SingleLiveEvent
import app.model.KeyNameValue

interface CreditRequestStep2ViewModel {
    val stepNumber: Int
    val hintRes: Int
    val buttonTextRes: Int
    val loading: MutableLiveData<Boolean>
    val noticeVisible: MutableLiveData<Boolean>
    val notice: MutableLiveData<Notice?>
    val backEnabled: MediatorLiveData<*>
    val nextEnabled: MediatorLiveData<*>
    val events: SingleLiveEvent<Event>
    val monthlyIncomeField: IntegerField
    val loanAmountField: NonZeroDoubleField
    val regionField: SelectionField
    val rateField: NonZeroDoubleField
    val expensesField: IntegerField
    val hasLoanField: BooleanField
    val purposeField: SelectionField
    val hasPropertyField: BooleanField
    val educationField: SelectionField
    val agreementField: BooleanField
    val consentField: BooleanField
    val bankField: ObjectField
    fun onNext()
    fun onBack()
    fun onSubmit()
    fun dismissNotice()
    /**
     * EmptyNotice and HiddenNotice both carry null text; only TextNotice holds caller-supplied
     * text, which may itself be null.
     */
    sealed class Notice(val text: String?) {
        object EmptyNotice : Notice(null)
        class TextNotice(text: String?) : Notice(text)
        object HiddenNotice : Notice(null)
    }

    interface Cancellable {
        fun cancel()
    }

    /**
     * Idle, Back, Next and Cancelled are singletons that compare by identity; the other three are
     * classes that carry a payload.
     */
    sealed class Event {
        object Idle : Event()
        object Back : Event()
        object Next : Event()
        object Cancelled : Event()
        class Notify(val event: Int) : Event()
        class NoticeEvent(val notice: Notice?) : Event()
        class ModelsLoaded(val models: List<KeyNameValue>) : Event()
    }
}
