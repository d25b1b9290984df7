package cardproduct

import app.card.model.PseudonymRequest
import app.card2.CardDetails
import app.screens.ErrorData
import app.screens.ScreenState
import confirmation6.SecureSourceConfirmable
import confirmation6.SecureSourceConfirmableAlt
import rx.Completable
import rx.Single
import rxsingle.ConfirmationStream
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.io.File

/**
 * Card product operations exposed as Rx streams; implementations decide threading and confirmation
 * handling.
 */
interface CardProductRepository {

    fun closeAccount(id: Int, limit: Int, fee: Int): Completable

    fun getCardProductDetails(cardId: Int, active: Boolean): Single<ErrorData>

    fun getCashbackCategories(cardId: Int): Single<ScreenState>

    /**
     * Writes the exported receipt into dest under fileName; the emitted value is built by the
     * mapper, not the raw response.
     */
    fun exportReceipts(dest: File, from: String, to: String, fileName: String): SingleMap<*, *>

    fun updateCardSettings(cardId: Int, request: PseudonymRequest): Completable

    fun getCashbackHistory(cardId: Int, active: Boolean, page: Int): Single<*>

    /**
     * Both confirmation variants return a stream rather than a single result, so callers observe
     * each confirmation step.
     */
    fun confirmCashback(payload: SecureSourceConfirmableAlt): ConfirmationStream<*>

    fun confirmAutoCashback(payload: SecureSourceConfirmable): ConfirmationStream<*>

    fun getCardProducts(): Single<List<CardDetails>>
}
