/*
 * Maps a wallet result to view-model updates. Canceled and Failed both reset the state to null,
 * and Success emits Dismissal, which the event handler turns into finishing the owner.
 */
package app.googlepay.addtowallet

import app.ui.callbacks.GooglePayGateway.WalletResult
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.AddToGooglePayViewModelImpl
import ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view.ViewEffect

class AddToGooglePayStateHandler(
    private val viewModel: AddToGooglePayViewModelImpl
) : Function1<WalletResult, Unit> {

    override fun invoke(result: WalletResult) {
        val state = viewModel.state
        // Any other WalletResult leaves both the state and the events unchanged.
        when {
            (result == WalletResult.Canceled) ->
                state.setValue(null)

            (result is WalletResult.Success) ->
                viewModel.events.setValue(ViewEffect.Dismissal)

            (result == WalletResult.Failed) ->
                state.setValue(null)

            else -> Unit
        }
    }
}
