/*
 * Stores each received string as the loading state's opc for later decoding.
 */
package app.providers6

class OpcStoreConsumer(private val state: AddToWalletViewModel.LoadingState) : io.reactivex.rxjava3.functions.Consumer<String> {
    override fun accept(p: String) {
        state.opc = p
    }
}
