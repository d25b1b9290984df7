/*
 * Consumer that finishes the 3-D Secure step as Accepted when it fires while the state is
 * SentState; in any other state it does nothing.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import confirmation6.Confirmation
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.TdsConfirmationViewModel.TdsViewState

class TimeoutHandler<T : Any>(private val viewModel: TDSConfirmationViewModelImpl) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(tick: T) {
        (tick as Number).toLong()
        if (viewModel.mutableState.value == TdsViewState.SentState) {
            // Disposing the shared composite first stops the status-check chain, so no second
            // result reaches the listener.
            viewModel.disposables.dispose()
            viewModel.mutableState.value = TdsViewState.FinishedState
            viewModel.listener.onResult(
                Confirmation.Outcome.Accepted(viewModel.confirmationInfo, viewModel.confirmed)
            )
        }
    }

}
