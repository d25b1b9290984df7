package mappers

import app.limits.model.BooleanFlag
import app.limits.model.ProductCard
import app.payment.model3.TransferAccounts
import io.reactivex.rxjava3.functions.Function
import payment.forms.PaymentFormType
import transferdto.CommissionInfo

/**
 * Turns the built transfer (commission check) into the card the SBP screens show: whether the
 * transfer may proceed, its commission and texts, and its form type (UNKNOWN for a type the enum
 * does not know). The error message is the footer shown when the transfer may not proceed.
 */
object PaymentResultMapper : Function<CommissionInfo, ProductCard> {
    override fun apply(dto: CommissionInfo): ProductCard {
        val accounts = dto.conversionAccounts
        return ProductCard(
            BooleanFlag(dto.commissionConstraints?.canProceed ?: false),
            if (accounts?.debitNumber != null && accounts.creditNumber != null) {
                TransferAccounts(accounts.debitNumber, accounts.creditNumber)
            } else {
                null
            },
            dto.commissionAmount?.toMoney(),
            PaymentFormType.values().find { it.value == dto.transferType } ?: PaymentFormType.UNKNOWN,
            dto.commissionMessage,
            dto.infoMessage,
            dto.errorMessage
        )
    }
}
