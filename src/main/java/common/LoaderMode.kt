package common

import app.common.ids.EntityId
import app.feature.dto.PaymentIdDto
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the reply to a confirmed code to the payment id that it carries.
 */
object LoaderMode : Function<PaymentIdDto, EntityId> {
    override fun apply(dto: PaymentIdDto): EntityId = EntityId(dto.paymentId)
}
