/*
 * Declares one call that takes a limit type, an optional limit id and an amount, and yields a
 * limit response mapped to a create-id request.
 */
package app.payments.data

import api.request.CreateIdResponse
import app.confirmid.CreateIdRequest
import app.transfer.limit.LimitType
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface PaymentsRepository {
    fun loadPayments(type: LimitType?, limitId: Int?, amount: Double): SingleMap<CreateIdResponse, CreateIdRequest>
}
