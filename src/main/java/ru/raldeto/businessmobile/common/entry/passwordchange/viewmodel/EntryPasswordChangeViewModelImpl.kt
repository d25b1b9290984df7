/*
 * Implements the password-change view model. The three password fields feed MediatorLiveData that
 * clear field errors and recompute whether submit is allowed on each edit. submit() sends the
 * fields to ChangeCredentialsInteractor and shows LoadingState until the call ends. It then emits
 * SuccessEvent, or maps server error details onto field errors and an ErrorEvent. The subscription
 * is held in a CompositeDisposable that is cleared with the view model, and back navigation is
 * ignored while loading.
 */
package ru.raldeto.businessmobile.common.entry.passwordchange.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import credentials.ChangeCredentialsInteractor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.message.ServiceError
import app.livedata.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import app.factory2.SessionCheckState
import app.factory2.SessionStateProvider

class EntryPasswordChangeViewModelImpl(
    private val changeCredentialsInteractor: ChangeCredentialsInteractor,
    private val passwordPolicyChecker: SessionStateProvider
) : ViewModel(), DefaultLifecycleObserver, EntryPasswordChangeViewModel {

    override val state = MutableLiveData<EntryPasswordChangeViewModel.ViewState>()
    override val events = SingleLiveEvent<EntryPasswordChangeViewModel.Event>()

    private val disposables = CompositeDisposable()

    override val oldPassword  = MutableLiveData<String>("")
    override val newPassword  = MutableLiveData<String>("")
    override val confirmPassword  = MutableLiveData<String>("")
    /**
     * Cleared only when the old password changes, so a server error here stays until the user
     * edits that field.
     */
    override val oldPasswordError = MediatorLiveData<EntryPasswordChangeViewModel.Message?>().apply {
        addSource(oldPassword) { value = null }
        value = null
    }
    /**
     * Both this and newPasswordError clear on an edit to any of the three fields.
     */
    override val confirmPasswordError = MediatorLiveData<EntryPasswordChangeViewModel.Message?>().apply {
        addSource(oldPassword) { value = null }
        addSource(newPassword) { value = null }
        addSource(confirmPassword) { value = null }
        value = null
    }
    override val newPasswordError = MediatorLiveData<EntryPasswordChangeViewModel.Message?>().apply {
        addSource(oldPassword) { value = null }
        addSource(newPassword) { value = null }
        addSource(confirmPassword) { value = null }
        value = null
    }

    /**
     * Each source recomputes from its new value plus the others' current values. The initial value
     * is computed once from the empty strings, so it starts false.
     */
    override val isSubmitEnabled = MediatorLiveData<Boolean>().apply {
        addSource(oldPassword) { value = canSubmit(it, newPassword.value, confirmPassword.value) }
        addSource(newPassword) { value = canSubmit(oldPassword.value, it, confirmPassword.value) }
        addSource(confirmPassword) { value = canSubmit(oldPassword.value, newPassword.value, it) }
        value = canSubmit(oldPassword.value, newPassword.value, confirmPassword.value)
    }

    /**
     * Example: old "a", new "b", confirm "" gives false without calling getSessionState, because
     * && short-circuits.
     */
    private fun canSubmit(old: String?, new: String?, confirm: String?): Boolean =
        !old.isNullOrEmpty() && !new.isNullOrEmpty() && !confirm.isNullOrEmpty() &&
            passwordPolicyChecker.getSessionState(new) !is SessionCheckState.Unauthorized

    override fun onCreate(owner: LifecycleOwner) {
        // Keeps an existing state when onCreate runs again while this view model survives, so a
        // running LoadingState is not reset to idle.
        if (state.value != null) return
        state.value = EntryPasswordChangeViewModel.ViewState.IdleState
    }

    override fun submit() {
        // Null fields are sent as empty strings. doFinally restores IdleState after success, error
        // or disposal.
        disposables += changeCredentialsInteractor.createResponse(
            oldPassword.value ?: "",
            newPassword.value ?: "",
            confirmPassword.value ?: "")
            .doOnSubscribe { state.value = EntryPasswordChangeViewModel.ViewState.LoadingState }
            .doFinally { state.value = EntryPasswordChangeViewModel.ViewState.IdleState }
            .subscribe({
                events.value = EntryPasswordChangeViewModel.Event.SuccessEvent
            }, {
                if (it is ServiceError) {
                    // Unknown codes are ignored, and when several details target the same field
                    // the last one wins.
                    it.errorDetails.forEach { detail ->
                        when(detail.code) {
                            "OldPasswordWrong" -> oldPasswordError.value = EntryPasswordChangeViewModel.Message(detail.message)
                            "NewPasswordWrongConfirmation" -> newPasswordError.value = EntryPasswordChangeViewModel.Message(detail.message)
                            "OldAndNewPasswordsMatch" -> newPasswordError.value = EntryPasswordChangeViewModel.Message(detail.message)
                            "NewPasswordPolicyMismatch" -> newPasswordError.value = EntryPasswordChangeViewModel.Message(detail.message)
                        }
                    }
                    // No ErrorEvent is emitted when the service error has no message.
                    it.errorMessage?.let { message ->
                        events.value = EntryPasswordChangeViewModel.Event.ErrorEvent(EntryPasswordChangeViewModel.Message(message))
                    }
                } else {
                    // Any other failure yields an ErrorEvent whose text is null.
                    events.value = EntryPasswordChangeViewModel.Event.ErrorEvent(EntryPasswordChangeViewModel.Message(null))
                }
            })
    }

    override fun onBackPressed() {
        if (state.value !is EntryPasswordChangeViewModel.ViewState.LoadingState) {
            events.value = EntryPasswordChangeViewModel.Event.BackEvent
        }
    }

    override fun onCleared() {
        // Disposes a pending request so its callbacks no longer update this model.
        disposables.clear()
        super.onCleared()
    }
}
