/*
 * Moves the view model to SuccessState for any wallet result it receives, used after
 * createPaymentSource's token save finishes.
 */
package app.providers6

import app.ui.callbacks.GooglePayGateway

class CompletionConsumer(private val owner: AddToWalletViewModel) : io.reactivex.rxjava3.functions.Consumer<GooglePayGateway.WalletResult> {
    override fun accept(p: GooglePayGateway.WalletResult) {
        owner.stateSubject.onNext(AddToWalletFeature.FeatureState.SuccessState)
    }
}
