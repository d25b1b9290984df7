package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.BooleanField
import app.forms.IntegerField
import app.forms.NonZeroDoubleField
import app.forms.ObjectField
import app.forms.SelectionField
import app.livedata.SingleLiveEvent
import app.model.KeyNameValue

/**
 * The fifth credit request step, written from its implementation (CreditRequestStep5ViewModelImpl): its
 * events, the running request (a CreditRequestStep2ViewModel.Cancellable, which the screen's progress dialog
 * cancels), the twelve fields, the submit and confirmation switches, and its actions; then the same members
 * under the names its screen (CreditRequestStep5Fragment) reads them by.
 */
interface CreditRequestStep5ViewModel {
    val events: SingleLiveEvent<Event>
    val totalSteps: Int
    val requestState: MutableLiveData<CreditRequestStep2ViewModel.Cancellable>
    val editable: MutableLiveData<Boolean>
    val flagInput: BooleanField
    val firstDocumentInput: SelectionField
    val secondDocumentInput: SelectionField
    val integerInput: IntegerField
    val doubleInput: NonZeroDoubleField
    val boolFlagInput: BooleanField
    val confirmationInput: BooleanField
    val confirmationEnabled: LiveData<Boolean>
    val thirdDocumentInput: SelectionField
    val percentInput: IntegerField
    val ratioInput: NonZeroDoubleField
    val approvalInput: BooleanField
    val isBankRequired: LiveData<Boolean>
    val bankInput: ObjectField
    val loading: MutableLiveData<Boolean>
    val stepCount: Int
    val progress: Int
    fun goBack()
    fun loadByBankName()
    fun submit()
    fun retryLoad()
    fun disposeAll()

    // The screen's names. Its twelve fields are the implementation's, in the order both declare
    // them (the screen's binding rows: company and purpose are check boxes, as flagInput and
    // approvalInput are switches; which field is which beyond that order is a guess).

    fun company(): BooleanField = flagInput
    fun carBrand(): SelectionField = firstDocumentInput
    fun carModel(): SelectionField = secondDocumentInput
    fun creditTerm(): IntegerField = integerInput
    fun downPayment(): NonZeroDoubleField = doubleInput
    fun loanAmount(): BooleanField = boolFlagInput
    fun comment(): BooleanField = confirmationInput
    fun realestateType(): SelectionField = thirdDocumentInput
    fun guarantor(): IntegerField = percentInput
    fun insurance(): NonZeroDoubleField = ratioInput
    fun purpose(): BooleanField = approvalInput
    fun realestateAddress(): ObjectField = bankInput

    /** The step's number in the title: the step the implementation records on the request. */
    val stepId: Int get() = totalSteps

    /** The request's progress, as the step's progress bar shows it. */
    fun stepNumber(): Int = progress

    /** Whether the request is being sent or the car models load. */
    fun isProcessing(): LiveData<Boolean> = loading

    /** The running request, which the screen's progress dialog shows and cancels. */
    fun progress(): LiveData<CreditRequestStep2ViewModel.Cancellable> = requestState

    /** Only TextNotice carries text; EmptyNotice and HiddenNotice have none. */
    sealed class Notice(val text: String?) {
        object EmptyNotice : Notice(null)
        class TextNotice(text: String?) : Notice(text)
        object HiddenNotice : Notice(null)
    }

    sealed class Event {
        object Idle : Event()
        object Back : Event()
        object Next : Event()
        object Cancelled : Event()

        /** An analytics event code. */
        class Notify(val warnData: Int) : Event()
        class NoticeEvent(val notice: Notice) : Event()

        /** The car models loaded for the selected brand. */
        class ModelsLoaded(val models: List<KeyNameValue>) : Event()
    }
}
