/*
 * Records a wallet result on the loading state and clears isRetrying, which OpcDecodeConsumer set
 * at subscription.
 */
package app.providers6

import app.ui.callbacks.GooglePayGateway

class SaveSourceConsumer(private val state: AddToWalletViewModel.LoadingState) : io.reactivex.rxjava3.functions.Consumer<GooglePayGateway.WalletResult> {
    override fun accept(p: GooglePayGateway.WalletResult) {
        state.paymentSource = p
        state.isRetrying = false
    }
}
