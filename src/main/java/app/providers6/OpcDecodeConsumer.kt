/*
 * On subscription, sets isRetrying and starts tokenization with the stored opc decoded from
 * Base64, plus the card's payment system, name and last numbers.
 */
package app.providers6

import android.util.Base64

class OpcDecodeConsumer(
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(p: io.reactivex.rxjava3.disposables.Disposable) {
        state.isRetrying = true
        owner.googlePayGateway.tokenize(
            Base64.decode(state.opc, Base64.DEFAULT),
            owner.cardModel.paymentSystem,
            owner.cardModel.cardName,
            owner.cardModel.lastNumbers
        )
    }
}
