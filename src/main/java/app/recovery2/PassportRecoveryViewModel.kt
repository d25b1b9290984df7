/*
 * Contract for a screen that takes series and number text, enables submit once both are filled,
 * and reports progress as ViewState and outcomes as one-off Effects.
 */
package app.recovery2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.entry.EntryResult
import di.singleton.factory.RecoveryResult

interface PassportRecoveryViewModel {

    sealed class ViewState {

        object InitialState : ViewState()

        object LoadingState : ViewState()

        object IdleState : ViewState()
    }

    /**
     * Either the repository's RecoveryResult or a mapped failure.
     */
    sealed class Effect {

        class ResultEffect(val result: RecoveryResult) : Effect()

        class ErrorEffect(val error: EntryResult.Failure) : Effect()
    }

    val state: LiveData<ViewState>

    val effects: LiveData<Effect>

    val series: MutableLiveData<String>

    val number: MutableLiveData<String>

    val isSubmitEnabled: LiveData<Boolean>

    fun submit()
}
