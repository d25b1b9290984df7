/*
 * Handles the result of one token's card check: a valid result passes a single Unit on, while
 * anything else deletes the token's request by requestId and emits nothing.
 */
package wallet.cards

import app.livedata.Result
import app.ui.callbacks.GooglePayGateway
import confirmation2.ConfirmationRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class CardTokenCheckMapper(
        val repository: WalletCardsRepositoryImpl,
        val token: ConfirmationRequest
) : Function<Result<GooglePayGateway.CardCheckResult>, Observable<Unit>> {

    override fun apply(t: Result<GooglePayGateway.CardCheckResult>): Observable<Unit> {
        // A null from getOrNull or a null valid flag counts as invalid.
        val valid = t.getOrNull()?.valid ?: false

        return if (valid) {
            Observable.just(Unit)
        } else {
            // a failed delete is ignored
            repository.interactor.deleteById(token.requestId).onErrorComplete().toObservable<Unit>()
        }
    }

}
