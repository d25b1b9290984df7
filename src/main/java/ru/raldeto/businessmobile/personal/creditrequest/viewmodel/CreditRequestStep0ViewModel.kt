package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import onboarding.CashbackRate
import onboarding.ClientProfile

interface CreditRequestStep0ViewModel {
    val amount: MediatorLiveData<Int>
    val term: MediatorLiveData<Int>
    val product: MediatorLiveData<CashbackRate>
    val firstUrl: MediatorLiveData<String?>
    val secondUrl: MediatorLiveData<String?>
    val canSubmit: MediatorLiveData<Boolean>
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

    // The names the screen's binding (creditrequest.binding.CreditRequestStep0FragmentBinding) calls: the send
    // button submits, the conditions sheet reads the consents (a CheckBoxResult) and the loan limits (a
    // ClientProfile, its termsHints and monthlyPaymentInfo), the terms checkbox sets all consents.
    fun sendRequest() = submit()
    fun checkBoxResult(): LiveData<*> = consents
    fun clientProfile(): LiveData<ClientProfile> = loanLimits
    fun onCheckboxChanged(checked: Boolean) = setAllConsents(checked)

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
