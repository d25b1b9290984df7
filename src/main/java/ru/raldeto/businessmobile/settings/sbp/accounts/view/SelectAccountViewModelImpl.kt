/*
 * Keeps one selected account identifier that selectAccount changes and both requests read. onStart
 * loads the list through SettingsAccountUseCase at most once per instance. saveSelectedAccount
 * sends the selection with the account settings type. state tracks phases while every result or
 * failure goes out on the single-shot event stream. Both subscriptions share one
 * CompositeDisposable.
 */
package ru.raldeto.businessmobile.settings.sbp.accounts.view

import app.accounts.model.AccountInfo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleLiveEvent
import app.livedata.updateIfChanged
import app.message.ServiceError
import ui.sbpaccounts.SbpAccountsViewModel
import app.settings.AccountSettings
import app.settings.SettingsInfo
import app.settings.account.SettingsAccountUseCase

/**
 * Loads the account list once per instance and pushes the chosen account's settings on
 * saveSelectedAccount; outcomes reach the screen as one-shot events.
 */
class SelectAccountViewModelImpl(
    private val interactor: SettingsAccountUseCase,
    private val settingsAccountTypeArgs: AccountSettings,
    settings: SettingsInfo
) : ViewModel(), SbpAccountsViewModel, DefaultLifecycleObserver {
    private val _state = MutableLiveData<SelectAccountState>()
    override val state: LiveData<SelectAccountState> get() = _state
    private val events = SingleLiveEvent<SelectAccountEvent>()
    private val accounts = MutableLiveData<List<AccountInfo>>()
    /**
     * Starts as the primary account's link from the passed settings, or null without a primary
     * account; a successful load fills it only while it is still null.
     */
    private val selectedAccountName = MutableLiveData<String?>(settings.primary?.link)
    override val navigation: LiveData<SelectAccountEvent> get() = events
    override val accountList: MutableLiveData<List<AccountInfo>> get() = accounts
    override val error: MutableLiveData<String?> get() = selectedAccountName

    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes pending requests, so neither fetch posts an event or a state afterwards.
     */
    override fun onCleared() {
        disposables.clear()
    }

    override fun saveSelectedAccount() {
        // Without a selection nothing is sent and the state stays as it was.
        val selected = selectedAccountName.value ?: return
        // After a save the state remains IdleState; the screen learns the outcome only from an
        // event.
        _state.value = SelectAccountState.IdleState
        // Any error that is not a ServiceError still yields an ErrorEvent, with a null message.
        disposables += interactor.fetchAccountSettings(selected, settingsAccountTypeArgs)
            .subscribeBy(
                onError = { events.value = SelectAccountEvent.ErrorEvent((it as? ServiceError)?.errorMessage) },
                onSuccess = { events.value = SelectAccountEvent.SettingsUpdatedEvent(it) }
            )
    }

    override fun selectAccount(accountName: String?) {
        // Only the selection changes; nothing is sent until saveSelectedAccount.
        selectedAccountName.updateIfChanged(accountName)
    }

    override fun onStart(owner: LifecycleOwner) {
        // onStart runs on every start, but any non-null state means a load or save already began,
        // so the list is fetched once; after a failed load the state remains LoadingState.
        if (_state.value != null) return
        _state.value = SelectAccountState.LoadingState
        disposables += interactor.fetchAccountList()
            .subscribeBy(
                onError = { events.value = SelectAccountEvent.ErrorEvent((it as? ServiceError)?.errorMessage) },
                onSuccess = {
                    if (selectedAccountName.value == null) {
                        // An existing choice is kept; otherwise the first account is taken, and
                        // with an empty list it stays null, so saveSelectedAccount remains a no-op.
                        selectedAccountName.value = it.firstOrNull()?.accountId
                    }
                    accounts.value = it
                    _state.value = SelectAccountState.LoadedState
                }
            )
    }

}
