package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.BooleanField
import app.forms.IntegerField
import app.forms.NonZeroDoubleField
import app.forms.ObjectField
import app.forms.SelectionField
import app.livedata.SingleLiveEvent

/**
 * The fifth credit request step, written from its implementation (CreditRequestStep5ViewModelImpl): its
 * events, the running request (a CreditRequestStep2ViewModel.Cancellable, which the screen's progress dialog
 * cancels), the twelve fields, the submit and confirmation switches, and its actions. Its events and notices
 * are CreditRequestStep2ViewModel's, which the step emits.
 */
interface CreditRequestStep5ViewModel {
    val events: SingleLiveEvent<CreditRequestStep2ViewModel.Event>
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
    val submitEnabled: LiveData<Boolean>
    val bankInput: ObjectField
    val loading: MutableLiveData<Boolean>
    val stepCount: Int
    val progress: Int
    fun goBack()
    fun loadByBankName()
    fun submit()
    fun retryLoad()
    fun disposeAll()
}
