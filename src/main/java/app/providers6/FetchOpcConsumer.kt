/*
 * On subscription, sets the loading state's isLoading flag and opens wallet creation on the Google
 * Pay gateway.
 */
package app.providers6

class FetchOpcConsumer(
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    override fun accept(p: io.reactivex.rxjava3.disposables.Disposable) {
        state.isLoading = true
        owner.googlePayGateway.openWalletCreation()
    }
}
