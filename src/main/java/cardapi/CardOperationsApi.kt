/*
 * Declares the card operations. Limit-notification updates and status changes only complete or
 * fail, while the statement, history, transfer and payment calls return mapped singles. Their
 * source type is left open as a wildcard, so callers depend only on the mapped result type.
 */
package cardapi

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable
import app.card.model.PseudonymRequest
import app.screens.ErrorData
import app.screens.LimitData
import app.screens.OrderIdHolder
import app.screens.ScreenState
import request.model.BinaryPayload
import app.cache.disk.CardEnableParams

interface CardOperationsApi {

    fun updateLimits(cardId: Int, notificationId: Int, status: Int): Completable

    fun getCardStatement(cardId: Int): SingleMap<*, ScreenState>

    fun getTransactionHistory(from: String, to: String): SingleMap<*, BinaryPayload>

    fun updateCardStatus(cardId: Int, request: PseudonymRequest): Completable

    fun createTransfer(limit: LimitData): SingleMap<*, OrderIdHolder>

    fun sendPayment(params: CardEnableParams): SingleMap<*, ErrorData>
}
