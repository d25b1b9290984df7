/*
 * Ignores its string input and returns the stored wallet-result Single. On success that Single
 * first saves the result on the loading state. Any error, including one from that save, clears
 * retrying and returns to code input. Otherwise it then goes through createPaymentSource for token
 * saving and success.
 */
package app.providers6

import app.ui.callbacks.GooglePayGateway

class PaymentChainMapper(
    private val source: io.reactivex.rxjava3.core.Single<GooglePayGateway.WalletResult>,
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.Single<GooglePayGateway.WalletResult>> {
    override fun apply(p: String): io.reactivex.rxjava3.core.Single<GooglePayGateway.WalletResult> {
        return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(source, SaveSourceConsumer(state)),
                PaymentErrorHandler(state, owner)
            ),
            CreateSourceMapper(owner)
        )
    }
}
