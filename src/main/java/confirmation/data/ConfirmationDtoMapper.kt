/*
 * Converts an ApplicationInfo2 response into a Product and implements RxJava's Function so it can
 * be passed to SingleMap. The product id picks the payment mode, the credit info fills the loan
 * fields and the optional user info fills the personal ones.
 */
package confirmation.data

import app.dto5.ApplicationInfo2
import app.token.model.Product
import app.token.model.TokenInfo
import app.message.PaymentMode
import money.CurrencyCode
import io.reactivex.rxjava3.functions.Function

class ConfirmationDtoMapper(
    private val repository: ConfirmationRepositoryImpl
) : Function<ApplicationInfo2, Product> {

    override fun apply(dto: ApplicationInfo2): Product {
        // Any id other than 1 or 2 leaves the product type null instead of failing.
        val productType = when (dto.productId) {
            1 -> PaymentMode.Mixed
            2 -> PaymentMode.Card110
            else -> null
        }
        // A missing creditInfo throws here, and inside SingleMap that becomes the Single's error.
        val loan = dto.creditInfo!!
        return Product(
            productType,
            loan.id,
            loan.accountId,
            loan.creditId,
            loan.number,
            dto.creditInfo.currencyCode.let(::CurrencyCode),
            loan.name,
            loan.amount,
            loan.term,
            loan.isFlagA,
            loan.isFlagB,
            loan.hint,
            loan.benefits?.map { (iconUrl, text) -> TokenInfo(iconUrl, text) },
            loan.extras?.map { (iconUrl, text) -> TokenInfo(iconUrl, text) },
            loan.title,
            dto.userInfo?.name,
            dto.userInfo?.surname,
            dto.userInfo?.passportSeries,
            dto.userInfo?.passportNumber,
            dto.userInfo?.patronymic
        )
    }
}
