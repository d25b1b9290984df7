package app.providers6

import app.ui.callbacks.GooglePayGateway

class SaveSourceConsumer(private val state: AddToWalletViewModel.LoadingState) : ua.g_2<GooglePayGateway.WalletResult> {
    /**
     * Clears the retry flag once the wallet returns any result.
     */
    override fun accept(p: GooglePayGateway.WalletResult) {
        state.paymentSource = p
        state.isRetrying = false
    }
}
