/*
 * Converts a frequent-payments response into PaymentRequest models and serves as the mapping step
 * of a SingleMap. Entries keep their order, giving one request per entry.
 */
package app.category

import app.payments.frequent.FrequentPaymentsApi

import payment2.PaymentRequest

import io.reactivex.rxjava3.functions.Function

internal class CategoriesMapper constructor(private val source: CategoriesSourceImpl) : Function<Any, Any> {
    override fun apply(dto: Any): Any {
        val paymentDtos = dto as List<FrequentPaymentsApi.FrequentPayment>
        val count = paymentDtos.size
        val models: ArrayList<PaymentRequest> = ArrayList(count)
        for (paymentDto in paymentDtos) {
            // A null paymentId or form throws NullPointerException and fails the whole list, while
            // a null amount simply stays null.
            models.add(
                PaymentRequest(
                    paymentDto.paymentId!!,
                    paymentDto.form!!,
                    paymentDto.name,
                    paymentDto.amount?.toMoney(),
                    paymentDto.logoUrl,
                    paymentDto.logoUrlDefault
                )
            )
        }
        return models
    }
}
