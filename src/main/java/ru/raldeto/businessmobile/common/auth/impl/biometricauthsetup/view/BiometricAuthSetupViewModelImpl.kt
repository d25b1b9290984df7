package ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.entry2.EntryContainerSnapshot
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import pincode.auth.PinCodeAuthenticator
import pincode.auth.PinCodeState

/**
 * The biometric set-up screen's view model, written from its callers (app.factory.ViewModelFactory
 * builds it from a PinCodeAuthenticator and the entry container's snapshot; ResultHandler and
 * ErrorHandler write its state and commands): enabling asks the authenticator to protect the PIN
 * the container handed over with the biometric prompt, and reports the outcome.
 */
class BiometricAuthSetupViewModelImpl(
    private val authenticator: PinCodeAuthenticator,
    private val snapshot: EntryContainerSnapshot,
) : ViewModel(), BiometricAuthSetupViewModel {

    val state = MutableLiveData<BiometricAuthSetupViewModel.Message2?>(BiometricAuthSetupViewModel.Message2.Hidden)
    val commands = MutableLiveData<BiometricAuthSetupViewModel.Navigation>()

    override val navigation: LiveData<BiometricAuthSetupViewModel.Navigation> get() = commands
    override val messages: LiveData<BiometricAuthSetupViewModel.Message2?> get() = state

    /** The snapshot's PIN is transient: after the process is recreated there is none to protect. */
    val hasPin: Boolean get() = snapshot.key != null

    private val disposables = CompositeDisposable()

    override fun onEnableClick() {
        val pin: String = snapshot.key ?: return
        state.value = BiometricAuthSetupViewModel.Message2.Hidden
        @Suppress("UNCHECKED_CAST")
        val result = authenticator.authenticate(pin) as Single<PinCodeState>
        disposables.add(
            result.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ErrorHandler(this), onSuccess = ResultHandler(this))
        )
    }

    /** Skipping the set-up ends the screen as a cancelled prompt does (ResultHandler's Finish). */
    override fun onCancel() {
        commands.value = BiometricAuthSetupViewModel.Navigation.Finish
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
