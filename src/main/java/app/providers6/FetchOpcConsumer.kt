package app.providers6

class FetchOpcConsumer(
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : ua.g_2<ta.b> {
    override fun accept(p: ta.b) {
        // Sets the loading flag before opening wallet creation.
        state.isLoading = true
        owner.googlePayGateway.openWalletCreation()
    }
}
