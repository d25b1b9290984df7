/*
 * Defines what a five-consent screen binds to. Each condition has a label, an accepted flag and an
 * error flag. canSubmit is derived from the accepted flags, and validateAndSubmit is the one entry
 * point that starts a submission. The outcome comes back in two ways: a one-shot Action on events,
 * and the Submitting/Idle phase on state.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

interface ConditionsViewModel {

    val titleText : String
    val firstConditionAccepted : MutableLiveData<Boolean>
    val firstConditionError : MutableLiveData<Boolean>

    val subtitleText : String
    val secondConditionAccepted : MutableLiveData<Boolean>
    val secondConditionError : MutableLiveData<Boolean>

    val helpText : String
    val thirdConditionAccepted : MutableLiveData<Boolean>
    val thirdConditionError : MutableLiveData<Boolean>

    val noteText : String
    val fourthConditionAccepted : MutableLiveData<Boolean>
    val fourthConditionError : MutableLiveData<Boolean>

    val linkText : String
    val fifthConditionAccepted : MutableLiveData<Boolean>
    val fifthConditionError : MutableLiveData<Boolean>

    val canSubmit : MediatorLiveData<Boolean>
    val events : LiveData<Action>
    val state : LiveData<State>

    fun validateAndSubmit()

    /** The send button's click (the screen's binding calls it so): checks the conditions and submits. */
    fun onContinueClicked() = validateAndSubmit()

    /**
     * Carries the message and the title the screen shows after a submit attempt, one pair for
     * success and one for failure.
     */
    sealed class Action() {
        class Success(val successComplete : String, val successCompleteTitle : String) : Action()
        class Error(val errorComplete: String, val errorCompleteTitle: String) : Action()
    }

    /**
     * Submitting while the request is running, and Idle once it has ended either way.
     */
    sealed class State {
        object Idle : State()
        object Submitting : State()
    }
}
