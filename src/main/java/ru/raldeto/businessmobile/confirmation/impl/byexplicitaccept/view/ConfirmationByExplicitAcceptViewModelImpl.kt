/*
 * Loads the sign document named by the arguments once and publishes the outcome as Loading,
 * Success or Error state, or as a one-off Dismiss event. The fragment registers it as a lifecycle
 * observer, so the load starts from onCreate(owner). The Rx subscription is kept in a
 * CompositeDisposable, which onCleared clears.
 */
package ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.ServiceError
import sign.data.SignRepository
import app.confirm.model.SignServiceInfo
import confirmation.view.ConfirmationViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.questions.model.FormOption

class ConfirmationByExplicitAcceptViewModelImpl(private val args: SignServiceInfo, private val interactor: SignRepository) : ViewModel(), ConfirmationViewModel, DefaultLifecycleObserver {
    private val compositeDisposable = CompositeDisposable()
    override val state = MutableLiveData<ViewState>()
    /**
     * One-off events are exposed read-only through commands, apart from the lasting state.
     */
    private val events = SingleObserverLiveData<ViewEvent>()

    override fun onCleared() {
        // Clearing disposes the pending fetch, so its callbacks no longer write to state or events
        // after the view model is gone.
        compositeDisposable.clear()
    }

    override val commands: LiveData<ViewEvent>
        get() = events

    override fun onCreate(owner: LifecycleOwner) {
        state.run {
            // Skips a second request once loading has started, such as when onCreate is called
            // again for a new owner.
            takeIf { state ->
                state.value == null
            }?.run {
                // Setting Loading first gives state a non-null value, so later calls skip the
                // request.
                value = ViewState.Loading
                FormOption(args.signId, null, null)
            }?.let { option ->
                interactor.fetchSignDocument(option)
            }?.let { single ->
                single.subscribeBy(
                    onError = { throwable: Throwable ->
                        when ((throwable as? ServiceError)?.errorCode) {
                            // Service error code 4 sends Dismiss and leaves state at Loading; any
                            // other error, including a throwable that is not a ServiceError, sets
                            // Error with its message, or with null if it has none.
                            4 -> events.value = ViewEvent.Dismiss
                            else -> value = ViewState.Error(errorMessage = (throwable as? ServiceError)?.errorMessage)
                        }
                    }, onSuccess = { confirmationRecord ->
                        value = ViewState.Success(confirmationRecord)
                    }).run {
                    compositeDisposable.add(this)
                }
            }
        }
    }
}
