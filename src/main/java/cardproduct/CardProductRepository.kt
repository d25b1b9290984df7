/*
 * Declares the card product operations that CardProductRepositoryImpl carries out. Reads and
 * updates come back as RxJava Single or Completable values, and a receipt export comes back as an
 * optional file. Two confirmation calls each return a SingleResumeNext of ConfirmationStage.
 */
package cardproduct

import app.card.model.PseudonymRequest
import app.card2.CardDetails
import app.livedata.Optional
import app.screens.ErrorData
import app.screens.OrderIdHolder
import app.screens.ScreenState
import confirmation6.SecureSourceConfirmable
import confirmation6.SecureSourceConfirmableAlt
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import java.io.File

interface CardProductRepository {

    fun closeAccount(id: Int, limit: Int, fee: Int): Completable

    fun getCardProductDetails(cardId: Int, active: Boolean): Single<ErrorData>

    fun getCashbackCategories(cardId: Int): Single<ScreenState>

    /**
     * The result is Optional.None rather than an error when no file is made, which in the
     * implementation happens when the payload has no bytes.
     */
    fun exportReceipts(dest: File, from: String, to: String, fileName: String): Single<Optional<File>>

    fun updateCardSettings(cardId: Int, request: PseudonymRequest): Completable

    fun getCashbackHistory(cardId: Int, active: Boolean, page: Int): Single<OrderIdHolder>

    /**
     * The two confirm methods differ only in payload type, and the implementation hands both to
     * ConfirmationFlow.confirm.
     */
    fun confirmCashback(payload: SecureSourceConfirmableAlt): SingleResumeNext<ConfirmationStage>

    fun confirmAutoCashback(payload: SecureSourceConfirmable): SingleResumeNext<ConfirmationStage>

    fun getCardProducts(): Single<List<CardDetails>>
}
