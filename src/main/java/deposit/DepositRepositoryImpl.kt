/*
 * Builds a super deposit request from a DepositOffer and sends it through DepositApi, attaching a
 * mapper to each response: ProductDtoMapper on creation and DepositDtoMapper on details.
 * urlTemplateProcessor is public because DepositDtoMapper reads it.
 */
package deposit

import app.deposit.model.DepositOffer
import app.deposit.model.InterestPaymentType
import app.livedata.ScreenDensityResolver
import app.message.DepositType
import depositdto.SuperDepositRequestDto
import dto.MoneyDto
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class DepositRepositoryImpl(
    val api: DepositApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : DepositRepository {

    override fun openDeposit(offer: DepositOffer): SingleMap<*, *> {
        // The names change on the way: id goes to challengeName, code to token, name to
        // tokenDescription, and isPromoted to isInsured.
        val request = SuperDepositRequestDto(
            challengeName = offer.id,
            token = offer.code,
            tokenDescription = offer.name,
            rate = MoneyDto(offer.currency?.code, offer.rate),
            minimumAmount = offer.minimumAmount,
            maximumAmount = offer.maximumAmount,
            isInsured = offer.isPromoted,
            withdrawalEnabled = offer.withdrawal?.enabled,
            topUpEnabled = offer.topUp?.enabled,
            interestPaymentType = when (offer.capitalization) {
                InterestPaymentType.OnceAtTheEndOfTerm -> "OnceAtTheEndOfTerm"
                InterestPaymentType.Monthly -> "Monthly"
                InterestPaymentType.Capitalization -> "Capitalization"
                // Unknown is sent as "Undefined", and each other value is sent under its own name.
                InterestPaymentType.Unknown -> "Undefined"
            },
            termDays = offer.termDays,
            superDepositSubType = offer.depositSubType.value,
            description = offer.description
        )

        // The SingleMap applies ProductDtoMapper to the success value only, and errors pass
        // through unmapped.
        return SingleMap(api.createSuperDeposit(request), ProductDtoMapper(this))
    }

    override fun getDepositDetails(depositSubType: DepositType): SingleMap<*, *> {
        return SingleMap(api.getSuperDepositNew(depositSubType.value), DepositDtoMapper(this))
    }
}
