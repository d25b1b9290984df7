/*
 * On each emitted string, clears the loading state's isLoading flag.
 */
package app.providers6

class StringResetConsumer(private val state: AddToWalletViewModel.LoadingState) : io.reactivex.rxjava3.functions.Consumer<String> {
    override fun accept(p: String) {
        state.isLoading = false
    }
}
