/*
 * Drives the condition details screen for the accumulation type given in the arguments. On
 * onCreate it requests condition info and publishes the info and its details, plus the info's
 * title when the arguments gave none. confirm() then takes the currency from those loaded details
 * and asks the interactor for a confirmation stage. The stage is sent as a one-shot navigation
 * event, or a failure becomes a one-shot error message. Both requests live in one
 * CompositeDisposable that onCleared disposes, and all observable state sits in live data fields
 * exposed through the getters.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.accum.AccumChoice
import app.accum.AccumType
import app.callbacks.Refreshable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.message.ServiceError
import interactor.ConditionDetailsInteractor
import conditioninfo.ConditionDetails
import conditioninfo.ConditionInfo
import money.CurrencyCode
import ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view.ConditionDetailsViewModel.ConditionDetailsState

internal class ConditionDetailsViewModelImpl(
    private val interactor: ConditionDetailsInteractor,
    args: AccumChoice,
) : ViewModel(), DefaultLifecycleObserver, ConditionDetailsViewModel, Refreshable {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns the title field declared below; this is fine because getters run only after
     * construction has initialised it.
     */
    override fun getTitle(): MutableLiveData<String?> = title

    private val state = MutableLiveData<ConditionDetailsState>()

    /**
     * Starts with the name from the arguments; onCreate fills it from the info only while it is
     * still null, e.g. a null name with info title X ends as X.
     */
    private val title = MutableLiveData<String?>(args.name)

    private val info = MutableLiveData<ConditionInfo?>()

    override fun getInfo(): MutableLiveData<ConditionInfo?> = info

    private val details = MutableLiveData<ConditionDetails?>()

    override fun getDetails(): MutableLiveData<ConditionDetails?> = details

    /**
     * The type chosen in the arguments, sent with both the info request and the confirm request.
     */
    private val accumType = args.type

    private val argsState = MutableLiveData(accumType)

    override fun getArgsState(): MutableLiveData<AccumType> = argsState

    /**
     * One-shot events, handled by LaunchConfirmationHandler, which opens the confirmation wizard.
     */
    private val navigationEvents = SingleObserverLiveData<ConditionDetailsEvent>()

    fun getNavigationEvents(): SingleObserverLiveData<ConditionDetailsEvent> = navigationEvents

    private val errorMessages = SingleObserverLiveData<String?>()

    override fun getErrorMessages(): SingleObserverLiveData<String?> = errorMessages

    private val loading = MutableLiveData(false)

    override fun getLoading(): MutableLiveData<Boolean> = loading

    /**
     * loading turns true only once there is a currency to confirm with, so with no loaded details
     * or no currency nothing starts and the progress stays off.
     */
    override fun confirm() {
        details.value?.currency?.let {
            loading.value = true
            // The currency string is wrapped in CurrencyCode. On success the spinner stops and the
            // stage becomes an OpenConfirmation event. On failure only a ServiceError supplies a
            // message; any other error emits null.
            val disposable = interactor
                .confirm(
                    currency = CurrencyCode(it),
                    accumType = accumType,
                )
                .subscribeBy(
                    onSuccess = {
                        loading.value = false
                        navigationEvents.value = ConditionDetailsEvent.OpenConfirmation(stage = it)
                    },
                    onError = {
                        errorMessages.value = (it as? ServiceError)?.errorMessage
                        loading.value = false
                    },
                )
            // Kept so that onCleared can dispose a confirm request still in flight.
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Skips the request when state is already Data; on success state is not set to Data here, so
     * each onCreate call asks again.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (state.value != ConditionDetailsState.Data) {
            // Loading is shown before the request and replaced by Error if it fails.
            state.value = ConditionDetailsState.Loading
            val disposable = interactor
                .getInfo(accumType)
                .subscribeBy(
                    onSuccess = {
                        if (title.value == null) {
                            // An argument name wins over the server title, because the server
                            // title is used only when no name was passed in.
                            title.value = it.title
                        }
                        info.value = it
                        details.value = it.details
                    },
                    onError = {
                        state.value = ConditionDetailsState.Error
                    },
                )
            // Added so that the info request is cancelled if the view model is cleared first.
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Refreshing only clears the confirm spinner; it does not reload the info.
     */
    override fun onRefresh() {
        loading.value = false
    }

    override fun onCleared() {
        // Cancels every pending info and confirm subscription when the view model is destroyed.
        compositeDisposable.dispose()
    }
}
