/*
 * On a successful confirmation, sets the view model's state to Confirmed before posting a
 * ConfirmationResult event that carries the received state, so an event observer that reads the
 * state sees Confirmed.
 */
package app.solrenix.model

import app.solrenix.viewmodel.ConfirmationState
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

class SmsConfirmSuccessConsumer(
    private val viewModel: SolreNixSmsViewModelImpl
) : Consumer<ConfirmationState> {

    override fun accept(confirmation: ConfirmationState) {
        viewModel.state.value = SolreNixSmsViewModel.ConfirmState.Confirmed
        viewModel.events.value = SolreNixSmsViewModel.Event.ConfirmationResult(confirmation)
    }
}
