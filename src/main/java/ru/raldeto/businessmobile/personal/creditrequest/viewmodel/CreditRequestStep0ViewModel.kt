package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import onboarding.ClientProfile

interface CreditRequestStep0ViewModel {
    val amount: LiveData<Int>
    val term: MediatorLiveData<Int>
    val product: MediatorLiveData<*>
    val firstUrl: MediatorLiveData<*>
    val secondUrl: MediatorLiveData<*>
    val canSubmit: MediatorLiveData<*>
    val interestRate: MediatorLiveData<Double>
    val state: LiveData<ViewState>
    val oneShotEvents: LiveData<Effect>
    val loanLimits: MutableLiveData<ClientProfile>
    val consents: MutableLiveData<*>
    val consentsGranted: MutableLiveData<Boolean>
    fun submit()
    fun cancelRequest()
    fun onAmountChanged(value: Int?)
    fun onTermChanged(value: Int?)
    fun setAllConsents(value: Boolean)

    /** Drops the screen's running loads (the screen calls it as it goes). */
    fun clearSubscriptions()

    val purpose: MutableLiveData<String>

    sealed class Effect {
        object Ready : Effect()
        class ErrorEffect(val message: String?) : Effect() {
            /**
             * Every ErrorEffect carries the fixed errorType 2.
             */
            val errorType: Int = 2
        }
        // A class rather than an object, so each Empty is a separate instance.
        class Empty : Effect()
        object Finished : Effect()
    }

    sealed class ViewState {
        object HiddenState : ViewState()
        object LoadingState : ViewState()
        object LoadedState : ViewState()
        /**
         * The text may be null when no message is available.
         */
        class ErrorState(val text: String?) : ViewState()
    }
}
