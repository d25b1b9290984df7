/*
 * Implements passport recovery: the series and number LiveData feed isSubmitEnabled, and submit
 * sends them to RecoveryRepository.checkRecoveryStatus. The state moves from Loading to Idle, and
 * the call emits a ResultEffect, or an ErrorEffect whose error is mapped by ErrorMapper. Effects
 * go through SingleLiveEvent, and subscriptions are collected and cleared with the view model.
 */
package app.recovery2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import app.cashback.availability.ErrorMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.entry.EntryResult
import app.livedata.SingleLiveEvent
import di.singleton.factory.RecoveryRepository
import di.singleton.factory.RecoveryResult

internal class PassportRecoveryViewModelImpl(
        private val interactor: RecoveryRepository,
        private val entryErrorInterpreter: ErrorMapper
) : ViewModel(), PassportRecoveryViewModel {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override val state = MutableLiveData<PassportRecoveryViewModel.ViewState>(PassportRecoveryViewModel.ViewState.InitialState)

    override val effects = SingleLiveEvent<PassportRecoveryViewModel.Effect>()

    override val series = MutableLiveData<String>()

    override val number = MutableLiveData<String>()

    /**
     * Recomputed whenever either field changes, with each observer reading the other field's
     * current value; "1234" with a null number gives false, and blank but non-empty text still
     * counts as filled.
     */
    override val isSubmitEnabled = MediatorLiveData<Boolean>().also {
        it.addSource(series, Observer { value ->
            val series = value
            val number: String? = this.number.value
            it.value = !series.isNullOrEmpty() && !number.isNullOrEmpty()
        })
        it.addSource(number, Observer { value ->
            val series: String? = this.series.value
            val number = value
            it.value = !series.isNullOrEmpty() && !number.isNullOrEmpty()
        })
        val series: String? = this.series.value
        val number: String? = this.number.value
        // The starting value is set directly because the source observers run only while the
        // mediator is active.
        it.value = !series.isNullOrEmpty() && !number.isNullOrEmpty()
    }

    override fun onCleared() = compositeDisposable.clear()

    override fun submit() {
        state.value = PassportRecoveryViewModel.ViewState.LoadingState
        // Both fields must be non-null before a request is made.
        val series = series.value ?: return
        val number = number.value ?: return
        val single = interactor.checkRecoveryStatus(series, number).subscribe({ result: RecoveryResult ->
            state.value = PassportRecoveryViewModel.ViewState.IdleState
            val effect = PassportRecoveryViewModel.Effect.ResultEffect(result)
            effects.value = effect
        }, { error: Throwable ->
            state.value = PassportRecoveryViewModel.ViewState.IdleState
            val effect = PassportRecoveryViewModel.Effect.ErrorEffect(
                    EntryResult.Failure(entryErrorInterpreter.mapError(error))
            )
            effects.value = effect
        })
        // Kept so that onCleared disposes a pending request.
        compositeDisposable.add(single)
    }
}
