/*
 * On any error, clears the isLoading flag that was set at subscription.
 */
package app.providers6

class LoadingResetConsumer(private val state: AddToWalletViewModel.LoadingState): io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(p: Throwable) {
        state.isLoading = false
    }
}
