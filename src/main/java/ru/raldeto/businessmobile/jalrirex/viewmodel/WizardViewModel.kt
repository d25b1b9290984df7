/*
 * Describes the shared wizard model that the main screen and sub-screens read: an item list,
 * offers per id, a proceed flag, texts, one of four states and one-time events. Callers begin with
 * startLoading and move forward with proceed.
 */
package ru.raldeto.businessmobile.jalrirex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.binding8.BaseItem
import app.livedata.SingleObserverLiveData
import credit.application.CreditApplicationResult
import tokens.Token
import java.io.File

interface WizardViewModel {
    val navigation: MutableLiveData<Boolean>

    val renriRo: MediatorLiveData<List<BaseItem>>

    /**
     * Returns the offers for one sub-screen id, or null. SubScreenViewModelImpl then treats the
     * list as empty.
     */
    fun getOffers(id: String): MediatorLiveData<List<BaseItem>>?

    val canProceed: LiveData<Boolean>
    val title: LiveData<String?>
    val subtitle: LiveData<String?>
    val errorMessage: LiveData<String?>

    val state: LiveData<WizardState>
    val events: SingleObserverLiveData<WizardEvent?>

    fun startLoading()
    fun proceed()

    /**
     * MainScreenViewModelImpl treats a null state, not IdleState, as not yet loaded.
     */
    sealed class WizardState {
        object IdleState : WizardState()

        object LoadingState : WizardState()

        object SuccessState : WizardState()

        object FailureState : WizardState()
    }

    sealed class WizardEvent {
        class IdEvent(val id: String) : WizardEvent()
        class TextEvent(val text: String?) : WizardEvent()
        class FileEvent(val file: File) : WizardEvent()
        class ResultEvent(val result: CreditApplicationResult) : WizardEvent()
        class StartupRequestEvent(val creditRequestStartupModel: Token) : WizardEvent()
    }
}
