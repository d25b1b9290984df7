/*
 * Turns each wallet result into createPaymentSource's Single, which saves a successful result's
 * token, then re-emits the result and marks the flow successful.
 */
package app.providers6

import app.ui.callbacks.GooglePayGateway

class CreateSourceMapper(private val owner: AddToWalletViewModel) : io.reactivex.rxjava3.functions.Function<GooglePayGateway.WalletResult, io.reactivex.rxjava3.core.Single<GooglePayGateway.WalletResult>> {
    override fun apply(p: GooglePayGateway.WalletResult): io.reactivex.rxjava3.core.Single<GooglePayGateway.WalletResult> = AddToWalletViewModel.LoadingState.createPaymentSource(owner, p)
}
