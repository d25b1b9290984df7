package app.providers6

import app.ui.callbacks.GooglePayGateway

class PaymentChainMapper(
    private val source: sa.w_2<GooglePayGateway.WalletResult>,
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : ua.o_2<String, Any> {
    /**
     * The input string is ignored; results from the source are stored, errors reset the flow, then
     * the token is saved.
     */
    override fun apply(p: String): Any {
        return fb.l_2(
            fb.g_2(
                fb.j_2(source, SaveSourceConsumer(state)),
                PaymentErrorHandler(state, owner)
            ),
            CreateSourceMapper(owner)
        )
    }
}
