/*
 * Holds the limit form's data and submits a new limit amount. Its onCreate runs as a lifecycle
 * observer of the fragment and copies labels and amounts from the ChangeLimitRequest into
 * LiveData. AmountInputHandler recomputes the amountError text on each validation. submit either
 * posts a local error or calls fetchStatements, then maps the result to a FormState and a command.
 */
package ru.raldeto.businessmobile.settings.limits.form.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.message.ServiceError
import app.forms.FieldError
import app.forms.NonZeroDoubleField
import app.transfer.limit.ChangeLimitRequest
import app.livedata.SingleObserverLiveData
import money.CurrencyCode
import money.Money
import app.statement3.StatementSource
import subscribers.ResultSubscriber
import viewmodel.LimitsFormSettingsViewModel

internal class GallaLiaSettingsViewModelImpl(
    private val interactor: StatementSource,
    private val args: ChangeLimitRequest
) : ViewModel(), LimitsFormSettingsViewModel, DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    override val state = MutableLiveData<FormState>()
    override val commands = SingleObserverLiveData<GallaLiaCommand>()

    override val title = MutableLiveData<String>()
    override val subtitle = MutableLiveData<String>()
    override val helperData = MutableLiveData<String>()
    override val labelData = MutableLiveData<String>()
    override val footerData = MutableLiveData<String>()
    override val amountError = MutableLiveData<String>()

    override fun onCreate(owner: LifecycleOwner) {
        title.value = args.changeLimitFormInfo.limitFormInfoName
        subtitle.value = args.changeLimitFormInfo.limitFormInfoDescription
        amountInputHandler.setValue(args.changeLimitFormInfo.transferredInMonth?.toDouble())
        helperData.value = args.changeLimitFormInfo.transferredInMonthLabel
        labelData.value = args.changeLimitFormInfo.restInMonth.formatWithCurrency()
        footerData.value = args.changeLimitFormInfo.restInMonthLabel
        // amountError starts with the formatted limit; AmountInputHandler later replaces it with
        // the excess over the remainder.
        amountError.value = args.changeLimitFormInfo.limit.formatWithCurrency()
    }

    /**
     * Clears rather than disposes, so the container can still take new subscriptions after this
     * call.
     */
    override fun clear() = compositeDisposable.clear()

    override val amountInputHandler = AmountInputHandler()

    override fun submit() {
        val amount = amountInputHandler.getValue()
        // Repeated taps while a request is pending are ignored.
        if(state.value == FormState.LoadingState) return

        // A missing amount counts as 0.0. Example: with restInMonth 1000, an amount of 800 posts a
        // local error carrying the formatted 1000, while 1000 or more starts the request.
        if ((amount ?: 0.0) < args.changeLimitFormInfo.restInMonth.toDouble()
        ) {

            commands.value = GallaLiaCommand.ErrorMessageCommand(
                errorType = ERROR_LOCAL,
                message = args.changeLimitFormInfo.restInMonth.formatWithCurrency()
            )

        } else {
            state.value = FormState.LoadingState

            // Kept in compositeDisposable so clear() can drop a pending request. On failure a
            // ServiceError supplies the message; other errors pass null, and the handler falls
            // back to the generic server text.
            compositeDisposable.add(ResultSubscriber.subscribeResult(interactor.fetchStatements(
                limitType = args.limitType,
                count = args.limitId,
                amount = amount ?: 0.0
            ), onError = {
                state.value = FormState.ErrorState
                commands.value = GallaLiaCommand.ErrorMessageCommand(
                    errorType = ERROR_SERVER,
                    message = (it as? ServiceError)?.errorMessage
                )
            }, onNext = {
                state.value = FormState.SuccessState
                commands.value = GallaLiaCommand.ConfirmationCommand(it)
            }))
        }
    }

    inner class AmountInputHandler : NonZeroDoubleField() {
        /**
         * Never reports a field error; validation serves only as a hook to refresh amountError.
         */
        override fun validate(value: Double?): FieldError? {
            updateAmount(value)
            return null
        }

        fun updateAmount(value: Double?) {
            // Shows how far the entered amount exceeds restInMonth, in rubles, or zero otherwise.
            // Example: restInMonth 1000 and value 1500 give 500; value 900, 0.0 or null give 0.
            amountError.value = if (value == null || value == 0.0 ||
                value <= args.changeLimitFormInfo.restInMonth.toDouble()
            ) Money(0.0, CurrencyCode.rubles()).formatWithCurrency()
            else Money(
                value - args.changeLimitFormInfo.restInMonth.toDouble(), CurrencyCode.rubles()
            ).formatWithCurrency()
        }
    }
}
