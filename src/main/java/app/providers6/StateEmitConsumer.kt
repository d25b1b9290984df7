/*
 * Moves to a LoadingState bound to the verified state's view model, with the received number as
 * amount.
 */
package app.providers6

class StateEmitConsumer(
    private val owner: AddToWalletViewModel,
    private val state: AddToWalletViewModel.CodeVerifiedState
): io.reactivex.rxjava3.functions.Consumer<Number> {
    override fun accept(p: Number) {
        owner.stateSubject.onNext(AddToWalletViewModel.LoadingState(state.context, p.toInt()))
    }
}
