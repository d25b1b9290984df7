/*
 * Declares the Tap-and-Pay gateway used by the UI. Lookups return Single or Observable streams.
 * tokenize and openWalletCreation only start a screen, and their results are read later through
 * observeWalletCreation and observeTokenization.
 */
package app.ui.callbacks

import androidx.activity.result.ActivityResult
import app.message.CardBrand
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.Serializable

interface GooglePayGateway {
    /**
     * Produced by checkCard from a token status lookup.
     */
    class CardCheckResult(val valid: Boolean)

    fun getWalletId(): Single<String>

    /**
     * Completes with the outcome of a launched flow, mapped from an ActivityResult.
     */
    fun observeWalletCreation(): SingleMap<ActivityResult, WalletResult>

    fun observeEvents(): Observable<Unit>

    fun getCardId(): Single<String>

    fun tokenize(
        redirectUrl: ByteArray,
        paymentSystem: CardBrand,
        cardName: String,
        lastDigits: String
    )

    fun openWalletCreation()

    fun checkCard(tokenId: String, paymentSystem: CardBrand?): Single<CardCheckResult>

    fun observeTokenization(): SingleFlatMapCompletable<ActivityResult>

    /**
     * Serializable outcome of a launched flow; only Success carries data, the issuer token id read
     * from the result intent.
     */
    sealed class WalletResult : Serializable {
        object Canceled : WalletResult()
        object Failed : WalletResult()
        class Success(val issuerTokenId: String) : WalletResult()
    }
}
