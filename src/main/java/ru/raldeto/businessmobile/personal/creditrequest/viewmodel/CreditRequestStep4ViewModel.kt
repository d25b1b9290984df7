/*
 * Declares the contract for step 4 of a credit request: live title and subtitle, amount limits
 * with min and max values, form data with a validity flag, a selection input, a document toggle,
 * progress, navigation calls and disposal. Events cover screen navigation, retry and cancel,
 * numbered messages, free text and finishing. The step-4 field bindings in this package post
 * numbered Message events into events.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.MutableLiveData
import app.creditrequest2.DoubleValidationMapper
import app.creditrequest2.Step4ValidationMapper
import app.forms.BooleanField
import app.livedata.SingleLiveEvent

interface CreditRequestStep4ViewModel {
    val events: SingleLiveEvent<Event>

    val title: MutableLiveData<*>
    val subtitle: MutableLiveData<String?>

    val amountLimits: DoubleValidationMapper

    val minValue: Int
    val maxValue: Int

    val formData: Step4ValidationMapper
    val isValid : Boolean

    val selectedOption: IntegerInputHandler
    val document: BooleanField
    val progress: Int

    fun goNext()
    fun goBack()

    fun showProgress()

    fun clearDisposables()

    sealed class Event {
        object Opened : Event()
        object Back : Event()
        object Next : Event()

        object Retry : Event()
        object Cancel : Event()
        class Message(val eventType: Int) : Event()
        class Text(val text: String?) : Event()
        object Finish : Event()
    }

    val incomeViewModel: CreditRequestStep4ValueBinding
}
