/*
 * On any error, restarts the flow with a fresh code-input state bound to the same view model.
 */
package app.providers6

class ErrorResetConsumer(
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(p: Throwable) {
        owner.stateSubject.onNext(AddToWalletViewModel.CodeInputState(state.context))
    }
}
