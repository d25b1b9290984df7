/*
 * Wraps the entered number in a BaseConfirmable, stores it as the code-input state's challenge,
 * then asks the confirmation interactor for attempts left.
 */
package app.providers6

import confirmation6.BaseConfirmable

class ConfirmCodeMapper(
    private val state: AddToWalletViewModel.CodeInputState,
    private val owner: AddToWalletViewModel
) : io.reactivex.rxjava3.functions.Function<Number, io.reactivex.rxjava3.core.Single<Int>> {
    override fun apply(p: Number): io.reactivex.rxjava3.core.Single<Int> {
        val challenge = BaseConfirmable(p.toInt(), true).also { state.challenge = it }
        return owner.confirmationInteractor.getAttemptsLeft(challenge)
    }
}
