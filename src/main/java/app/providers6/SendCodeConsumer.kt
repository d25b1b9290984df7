/*
 * Saves the number as the code and emits CodeVerifiedState; the challenge must already be set.
 */
package app.providers6

class SendCodeConsumer(private val state: AddToWalletViewModel.CodeInputState) : io.reactivex.rxjava3.functions.Consumer<Number> {
    override fun accept(p: Number) {
        state.code = p.toInt()
        state.emitResult()
    }
}
