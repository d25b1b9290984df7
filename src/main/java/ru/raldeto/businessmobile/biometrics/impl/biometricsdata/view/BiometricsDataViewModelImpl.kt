/*
 * Drives a form screen. onStart loads a record from the gateway using the two argument strings,
 * prefills the phone field from it and publishes Loading, Error or Content through state. close
 * checks the date and phone fields, submits them as a TimedToken and reports progress through
 * requestStatus. One-off outcomes are emitted as Command values on commands. canProceed is true
 * only while both check flags are true, and every subscription is held in disposables until
 * onCleared.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view

import ad.toMillis
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.forms.DateField
import app.forms.FieldError
import app.forms.PhoneField
import app.forms.ValidationUtils
import org.threeten.bp.LocalDate
import app.transfers.data.TransferGateway
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleObserverLiveData
import app.payment.model3.TimedToken
import biometrics.data.view.BiometricsDataViewModel
import app.message.ServiceError
import app.payment.args.StringPair

internal class BiometricsDataViewModelImpl(
    val args: StringPair,
    val interactor: TransferGateway
) : ViewModel(), BiometricsDataViewModel, DefaultLifecycleObserver {

    /**
     * Holds both the load and the submit subscriptions so onCleared can dispose them; without it a
     * result could arrive after the ViewModel is cleared.
     */
    val disposables = CompositeDisposable()

    @JvmField
    val state = MutableLiveData<ViewState>()
    val requestStatus = MutableLiveData<RequestStatus>()

    val commands = SingleObserverLiveData<Command>()

    val certificateInput = CertificateInput()
    val dataInput = StringInput()
    val firstCheck = MutableLiveData(false)
    val secondCheck = MutableLiveData(false)

    /**
     * Recomputes the AND of both flags whenever either one changes; each combiner reads the other
     * flag's current value. For example, firstCheck true and secondCheck false gives false, and
     * then setting secondCheck to true gives true.
     */
    val canProceed = MediatorLiveData<Boolean>().apply {
        addSource(firstCheck, FirstCheckCombiner(secondCheck, this))
        addSource(secondCheck, SecondCheckCombiner(firstCheck, this))
        // Seeds the value because source callbacks run only once the mediator has an active
        // observer; both flags start false, so this starts false.
        value = firstCheck.value == true && secondCheck.value == true
    }

    override fun getState(): LiveData<ViewState> = state

    override fun onStart(owner: LifecycleOwner) {
        // Prevents a second request while one is pending, for example when the screen is stopped
        // and started again before the response arrives; after Content or Error the next start
        // loads again.
        if (state.value is ViewState.Loading) return
        state.value = ViewState.Loading
        disposables.add(
            interactor.confirmBySecret(args.first, args.second).subscribeBy(
                { error ->
                    state.value = ViewState.Error
                    // A failure that is not a ServiceError yields a null message, which
                    // CommandHandler replaces with the generic server error text.
                    commands.value = Command.ShowError((error as? ServiceError)?.errorMessage)
                },
                { result ->
                    dataInput.setValue(result.details?.mobilePhone)
                    if (result.enabled) {
                        state.value = ViewState.Content(result)
                    } else {
                        // A disabled record is not shown as content; its code is sent as the error
                        // message instead.
                        commands.value = Command.ShowError(result.code)
                    }
                }
            )
        )
    }

    override fun close() {
        // Ignores repeated taps while a submission is pending; after Success or Failure, a new
        // submission is allowed.
        if (requestStatus.value == RequestStatus.InProgress) return

        // The date is checked first, so if both fields are bad only dialog 1 is shown and the
        // phone is not checked.
        val inputCorrect = when {
            certificateInput.getValue() != null && certificateInput.isValid() -> true
            else -> {
                // 1: registration date error
                commands.value = Command.ShowErrorDialog(1)
                return
            }
        }
        val phoneCorrect = when {
            dataInput.getValue() != null && dataInput.isValid() -> true
            else -> {
                // 2: phone number error
                commands.value = Command.ShowErrorDialog(2)
                return
            }
        }
        if (!inputCorrect || !phoneCorrect) return

        // Set before subscribing so the guard at the top of close rejects a second call until a
        // result arrives.
        requestStatus.value = RequestStatus.InProgress
        disposables.add(
            interactor.submitTransfer(
                    args.first,
                    TimedToken(certificateInput.getValue()?.toMillis() ?: 0, dataInput.getValue() ?: "")
                ).subscribeBy(
                { error ->
                    requestStatus.value = RequestStatus.Failure
                    commands.value = Command.ShowError((error as? ServiceError)?.errorMessage)
                },
                { result ->
                    requestStatus.value = RequestStatus.Success
                    commands.value = Command.ShowConfirmation(result.requestId)
                }
            )
        )
    }

    override fun onCleared() {
        // Disposes the load and submit subscriptions together; any result arriving later is
        // dropped.
        disposables.dispose()
    }

    override fun getRoute(): CertificateInput = certificateInput

    override fun getNavigationEvents(): StringInput = dataInput

    override fun getIsLoading(): MutableLiveData<Boolean> = firstCheck

    override fun getShowDialog(): MutableLiveData<Boolean> = canProceed

    override fun getRetryCommand(): MutableLiveData<RequestStatus> = requestStatus

    override fun getEvents(): LiveData<Command> = commands

    override fun isSaveEnabled(): MutableLiveData<Boolean> = secondCheck

    /**
     * Observer for firstCheck that pairs the new value with secondCheck's current value; null
     * counts as false.
     */
    class FirstCheckCombiner(
        private val secondCheck: LiveData<Boolean>,
        private val result: MediatorLiveData<Boolean>
    ) : (Boolean?) -> Unit {

        override fun invoke(value: Boolean?) {
            result.value = value == true && secondCheck.value == true
        }
    }

    /**
     * Mirror of FirstCheckCombiner for secondCheck changes, reading firstCheck's current value.
     */
    class SecondCheckCombiner(
        private val firstCheck: LiveData<Boolean>,
        private val result: MediatorLiveData<Boolean>
    ) : (Boolean?) -> Unit {

        override fun invoke(value: Boolean?) {
            result.value = firstCheck.value == true && value == true
        }
    }

    /**
     * A null date fails checkNotNull, and the Elvis operator then skips the range check; otherwise
     * the range check's result is returned.
     */
    class CertificateInput : DateField(true) {

        override fun validate(input: LocalDate?) =
            ValidationUtils.checkNotNull(input)
                ?: ValidationUtils.checkDateInRange(input)
    }

    /**
     * The only rule is non-blank text, so any non-blank string passes.
     */
    class StringInput : PhoneField(true) {

        override fun validate(input: String?): FieldError? =
            ValidationUtils.checkNotBlank(input)
    }
}
