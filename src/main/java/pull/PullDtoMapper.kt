/*
 * Turns a PaymentResult into a Notice holding the bank's name, label and resolved URL, the amount
 * and commission as money, and the message. A missing bank, amount, commission or message throws.
 */
package pull

import app.notice.model.Notice
import app.transfer.dto.PaymentResult
import io.reactivex.rxjava3.functions.Function

class PullDtoMapper(private val gateway: PullGatewayImpl) : Function<PaymentResult, Notice> {
    override fun apply(dto: PaymentResult): Notice = Notice(
        Triple(
            dto.bank!!.name,
            dto.bank!!.label,
            gateway.urlTemplateProcessor.resolveTemplate(dto.bank!!.url)
        ),
        dto.amount!!.toMoney(),
        dto.commission!!.toMoney(),
        dto.message!!
    )
}
