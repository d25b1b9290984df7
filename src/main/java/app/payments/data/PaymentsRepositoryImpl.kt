/*
 * Sends a limit change to the limit API and maps the response to a create-id request. A known
 * limit id updates that limit with the new amount. Otherwise a new limit is created, keyed by a
 * string derived from the limit type.
 */
package app.payments.data

import api.request.CreateIdResponse
import api.request.LimitAmountRequest
import api.request.LimitRequest
import app.confirmid.CreateIdRequest
import app.limits4.LimitApi
import app.transfer.limit.LimitType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class PaymentsRepositoryImpl(private val api: LimitApi) : PaymentsRepository {

    override fun loadPayments(
        type: LimitType?,
        limitId: Int?,
        amount: Double
    ): SingleMap<CreateIdResponse, CreateIdRequest> {
        // limitId takes precedence: when it is set, type is ignored.
        if (limitId != null) {
            val updateLimit: Single<CreateIdResponse> = api.updateLimit(limitId, LimitAmountRequest(amount))
            val dtoMapper: Function<CreateIdResponse, CreateIdRequest> = PaymentsDtoMapper
            return SingleMap(updateLimit, dtoMapper)
        } else {
            // A null type is treated as Undefined. Every other type sends its own enum name as the
            // id, so PaymentsByQr sends "PaymentsByQr".
            val id: String = when (type ?: LimitType.Undefined) {
                LimitType.Undefined -> ""
                LimitType.TransfersByOrders -> "TransfersByOrders"
                LimitType.PaymentsByQr -> "PaymentsByQr"
                LimitType.TransfersBySbp -> "TransfersBySbp"
            }
            // The create path uses PaymentsStatusMapper, which maps the response the same way as
            // PaymentsDtoMapper.
            return SingleMap(api.createLimit(LimitRequest(id, amount)), PaymentsStatusMapper)
        }
    }

}
