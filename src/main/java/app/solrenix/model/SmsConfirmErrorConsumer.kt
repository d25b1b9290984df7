/*
 * Handles a failed SMS confirmation by setting the view model's state to Failed and then posting
 * one event. The message text is taken only from a ServiceError; any other error gives null text.
 */
package app.solrenix.model

import app.message.ServiceError
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModel
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModelImpl
import app.solrenix.viewmodel.ConfirmationState
import io.reactivex.rxjava3.functions.Consumer

class SmsConfirmErrorConsumer(
    private val viewModel: SolreNixSmsViewModelImpl
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val serviceError = error as? ServiceError
        val txt = serviceError?.errorMessage

        viewModel.state.value = SolreNixSmsViewModel.ConfirmState.Failed

        // A retryable error becomes a plain message event, and any other error becomes a
        // confirmation result in the text-pending state.
        viewModel.events.value = if (viewModel.errorInterpreter.isRetryable(error)) {
            SolreNixSmsViewModel.Event.ShowMessage(txt)
        } else {
            SolreNixSmsViewModel.Event.ConfirmationResult(
                result = ConfirmationState.PendingConfirmation.TextPendingConfirmation(txt)
            )
        }
    }
}
