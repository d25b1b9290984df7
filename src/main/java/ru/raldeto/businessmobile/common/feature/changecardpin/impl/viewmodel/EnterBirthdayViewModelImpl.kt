/*
 * Backs the date-of-birth screen. It fills the field in from the client's session id, and on
 * submit parses the text, asks the client for the matching step and waits on the returned
 * SingleSubject. uiState shows Progress while that subject is pending, and only failures are
 * posted to submitResult. onCleared disposes every subscription through the CompositeDisposable.
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cashback2.SwitchRunnable
import app.message.ServiceError
import app.message.TimestampFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import utils.ViewUtils
import app.livedata.SingleObserverLiveData
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import wizard.PinFlowApi
import wizard.PinFlowApi.PinFlowResult.PinFlowClose
import wizard.PinFlowApi.PinFlowResult.PinFlowMessage
import java.text.ParseException
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.BirthdayViewModel.SubmitResult
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.BirthdayViewModel.UiState

class EnterBirthdayViewModelImpl constructor(
        private val client: PinFlowApi,
        private val dateFormat: TimestampFormatter
) : BirthdayViewModel, LifecycleObserver, ViewModel() {

    private val birthdayText = MutableLiveData<String>()

    private val submitResultLive = SingleObserverLiveData<BirthdayViewModel.SubmitResult>()

    @JvmField internal val uiState = MutableLiveData<UiState>()

    private val disposables = CompositeDisposable()

    init {

        val sessionId = client.sessionId
        // The id is multiplied by 1000 here and submit divides by 1000, so both directions match:
        // id 5 formats timestamp 5000, and parsing that back gives lookup id 5.
        val initialValue = sessionId?.let { dateFormat.formatTimestamp(it * 1000) }

        birthdayText.value = initialValue ?: ""
    }

    override val birthday: MutableLiveData<String>
        get() = birthdayText

    override val submitResult: SingleObserverLiveData<BirthdayViewModel.SubmitResult>
        get() = submitResultLive

    override val state: LiveData<UiState>
        get() = uiState

    override fun submit() {

        val result = try {

            dateFormat.parseTimestamp(birthdayText.value ?: "")

        } catch (ex: ParseException) {

            // Text that cannot be parsed fails with no message and never shows progress.
            submitResultLive.postValue(BirthdayViewModel.SubmitResult.Failure())

            return
        }

        // Integer division drops the remainder, so a parsed 5999 also gives lookup id 5.
        val lookupId = result / 1000

        // Without a subject the call returns before any progress is shown.
        val subject = client.findStep(lookupId) ?: return

        uiState.value = UiState.Progress

        // Both success and error reset uiState to Normal, so progress ends however the subject
        // settles.
        val subscription = SingleDoOnSuccess(
                SingleDoOnError(
                        SingleDoFinally(subject, SwitchRunnable(2, this)),
                        { uiState.value = UiState.Normal }),
                { uiState.value = UiState.Normal })
                .subscribe(

                        {

                            // Lookup errors arrive here as a successful PinFlowMessage through
                            // ErrorMessageConsumer, so their text is posted as the failure. Any
                            // other result posts nothing.
                            if (it != PinFlowClose && it is PinFlowMessage) {

                                submitResultLive.postValue(SubmitResult.Failure(it.text))
                            }
                        },

                        {

                            val message = (it as? ServiceError)?.errorMessage

                            submitResultLive.postValue(SubmitResult.Failure(message))
                        })

        ViewUtils.addDisposable(disposables, subscription)
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
