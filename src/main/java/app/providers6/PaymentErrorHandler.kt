/*
 * On failure, clears isRetrying and restarts the flow from a new code-input state on the same view
 * model.
 */
package app.providers6

class PaymentErrorHandler(
    private val state: AddToWalletViewModel.LoadingState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(p: Throwable) {
        state.isRetrying = false
        owner.stateSubject.onNext(AddToWalletViewModel.CodeInputState(state.context))
    }
}
