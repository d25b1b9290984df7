/*
 * Backs the subscription settings screen by filling text and amount LiveData from the subscription
 * in its event args and running the load that leads to the deletion screen. onCreate, called once
 * this is registered as a lifecycle observer, copies the subscription's fields into holders that
 * the observe methods return. close() loads by subscription id, moves state from Loading to
 * Failure or Content and posts a ViewCommand read through settingsState. Each load is kept in a
 * CompositeDisposable that onCleared empties.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.statements.StatementSource
import money.Money
import subscription.model.SubscriptionChangedOrDeletedEvent
import app.sbp.subscription.SubscriptionSettingsViewModel

class C2bSubscriptionSettingsViewModelImpl(
    private val interactor: StatementSource,
    private val args: SubscriptionChangedOrDeletedEvent
) : ViewModel(), SubscriptionSettingsViewModel, DefaultLifecycleObserver {

    /**
     * Holds every running load so onCleared can dispose of it when the ViewModel is destroyed.
     */
    private val disposables = CompositeDisposable()
    private val state = MutableLiveData<ViewState>()
    private val commands = SingleLiveEvent<ViewCommand>()

    private val title = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    private val hint = MutableLiveData<String>()
    private val actionLabel = MutableLiveData<String>()
    private val secondaryLabel = MutableLiveData<String>()
    private val sum = MutableLiveData<Money>()
    private val footer = MutableLiveData<String>()

    override fun onCleared() {
        disposables.clear()
    }
    /**
     * Read-only view of the command channel, whose values are the ViewCommand cases
     * CommandObserver handles.
     */
    override val settingsState: LiveData<ViewCommand> = commands
    override fun close() {
        // Ignores repeated calls while a load is running; state later becomes Failure or Content,
        // so close can run again.
        if (state.value == ViewState.Loading) {
            return
        }

        state.value = ViewState.Loading
        val accountId = args.subscription.id.toInt()

        disposables.add(interactor.loadStatement(accountId).subscribeBy(
            {
                state.value = ViewState.Failure
                commands.value = ViewCommand.ShowError((it as? ServiceError)?.errorMessage)
            },
            {
                // Success branch: the loaded data is passed in OpenDeletionScreen to build the
                // next screen's arguments.
                state.value = ViewState.Content
                commands.value = ViewCommand.OpenDeletionScreen(it)
            }
        ))
    }

    override fun observeTitle(): MutableLiveData<String> {
        return footer
    }

    override fun observeNavigation(): MutableLiveData<String> {
        return subtitle
    }

    override fun observeSubscriptionStatus(): MutableLiveData<String> {
        return secondaryLabel
    }

    override fun observeProgress(): MutableLiveData<Money> {
        return sum
    }

    override fun observeError(): MutableLiveData<String> {
        return title
    }

    override fun observeLoading(): MutableLiveData<String> {
        return actionLabel
    }

    override fun observeSuccess(): MutableLiveData<String> {
        return hint
    }

    override fun onCreate(owner: LifecycleOwner) {
        title.value = args.subscription.name
        with(args.subscription) {
            subtitle.value = brandName
            hint.value = accountSubtype
            actionLabel.value = accountName
            secondaryLabel.value = accountNumber
            sum.value = type
            footer.value = productName
        }
    }
}
