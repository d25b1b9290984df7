/*
 * Defines the contract between the answer screen and its view model: observable state, the current
 * question and answer, enablement flags, and a submit action. Event is sealed: Idle and Loading
 * carry no data, and Error's closable flag decides whether dismissing the dialog confirms.
 */
package ru.raldeto.businessmobile.common.securityquestions.impl.application.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import security.SecurityQuestion

interface SecurityQuestionViewModel {

    val state: LiveData<Event>
    val answerStatus: MutableLiveData<SecurityQuestion>
    val answerText: MutableLiveData<String?>
    val nextEnabled: MutableLiveData<Boolean>
    val inProgress: MutableLiveData<Boolean>

    fun submitAnswer()

    sealed class Event {
        object Idle : Event()
        data class Error(val message: String, val closable: Boolean) : Event()
        object Loading : Event()
        class Completed(val message: String) : Event()
        class Accepted(val message: String) : Event()
    }
}
