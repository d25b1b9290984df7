package savings.api

import app.accum.AccumType
import app.message.Quantity
import app.permissions.ToggleRequest
import app.promo.AccountNumber
import app.tariff.Price
import app.tariff.TariffCard
import app.tariff.TariffDetails
import util.ActivityHelper
import confirm.ConfirmationData
import mapping.RequisitesMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import finance.account.ContractInfo
import finance.account.PseudonymRequest
import profile.DataResponse
import bytes.ByteArrayHolder

internal class SavingAccountsRepositoryImpl(val api: SavingAccountsApi) : SavingAccountsRepository {

    override fun fetchSavingAccount(accountId: Int): SingleMap<TariffDetails> =
            SingleMap(api.getSavingAccount(accountId), AccountDtoMapper(this))

    override fun setSmsInforming(accountId: Int, enabled: Boolean): SingleMap<Quantity> =
            SingleMap(api.sendSmsInforming(accountId, ToggleRequest(enabled)), SmsInformingMapper)

    override fun updateSavingAccount(accountId: Int, request: PseudonymRequest?): SingleMap<TariffDetails> =
            SingleMap(api.updateSavingAccount(accountId, request), AccountDtoToDetailsMapper(this))

    override fun fetchRequisites(productId: String?, currency: String): SingleMap<DataResponse> {
        return SingleMap(api.getRequisites(productId, currency), RequisitesMapper.INSTANCE)
    }

    override fun fetchAgreement(productId: Int): SingleMap<ByteArrayHolder> {
        return SingleMap(api.getAgreement(productId), AgreementDecoder)
    }

    /**
     * Throws on unexpected input instead of returning partial details: an unparsable account
     * number, a tariff other than "Classic", or an unknown account type code.
     */
    fun map2(dto: ContractInfo): TariffDetails {
        val details = TariffDetails(
                title = dto.name,
                tariffCard = TariffCard(
                        id = dto.account.id,
                        title = dto.account.name,
                        value = dto.account.amount.toBigDecimal(),
                        price = Price(dto.account.rateInfo.amount, dto.account.rateInfo.currency),
                        logoUrl = dto.account.backgroundLogoUrl,
                        maskedAccountNumber = requireNotNull(AccountNumber.parse(dto.account.accountNumber)),
                        // Only the Classic tariff is supported.
                        constraints = dto.account.constraints.toModel().also {
                            // The check runs inside also, after constraints are converted, so a
                            // conversion failure is raised before the tariff check.
                            require(dto.account.tariff == "Classic") { "Unknown tariff ${dto.account.tariff}" }
                        },
                        isClosable = dto.account.isCloseAccRequired,
                        type = AccumType.values().firstOrNull { it.code == dto.account.accountType }
                                ?: throw Exception("Unknown AccumType")
                ),
                contractDate = ActivityHelper.parseDate(dto.contractDate),
                contractNumber = dto.contractNumber,
                currency = dto.currency,
                ownerName = dto.ownerName,
                paymentSystem = dto.paymentTypeName,
                informingState = dto.informingState,
                confirmData = dto.informingHint?.let { ConfirmationData(it, dto.informingLinkText, dto.informingLinkUrl) },
                tariffUrl = dto.tariffUrl,
                rateHint = dto.rateHint
        )

        return details
    }
}
