/*
 * Implements the saving account repository by pairing each SavingAccountsApi call with a mapper in
 * an RxJava SingleMap. Nothing is sent until the result is subscribed, and the mapper then runs on
 * the emitted response. Reading and updating an account both go through map2, which the two
 * account mappers call back on this repository to turn a ContractInfo into TariffDetails. An
 * exception thrown while mapping reaches subscribers as the Single's error.
 */
package savings.api

import app.accum.AccumType
import app.message.Quantity
import app.permissions.CreateResponse
import app.permissions.ToggleRequest
import app.promo.AccountNumber
import app.tariff.Price
import app.tariff.TariffCard
import app.tariff.TariffDetails
import helpers.ActivityHelper
import confirm.ConfirmationData
import mapping.RequisitesMapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import finance.account.ContractInfo
import finance.account.PseudonymRequest
import profile.DataResponse
import bytes.ByteArrayHolder

internal class SavingAccountsRepositoryImpl(val api: SavingAccountsApi) : SavingAccountsRepository {

    override fun fetchSavingAccount(accountId: Int): SingleMap<ContractInfo, TariffDetails> =
            SingleMap(api.getSavingAccount(accountId), AccountDtoMapper(this))

    override fun setSmsInforming(accountId: Int, enabled: Boolean): SingleMap<CreateResponse, Quantity> =
            SingleMap(api.sendSmsInforming(accountId, ToggleRequest(enabled)), SmsInformingMapper)

    override fun updateSavingAccount(accountId: Int, request: PseudonymRequest?): SingleMap<ContractInfo, TariffDetails> =
            SingleMap(api.updateSavingAccount(accountId, request), AccountDtoToDetailsMapper(this))

    override fun fetchRequisites(productId: String?, currency: String): SingleMap<DataResponse, ByteArrayHolder> {
        return SingleMap(api.getRequisites(productId, currency), RequisitesMapper)
    }

    override fun fetchAgreement(productId: Int): SingleMap<DataResponse, ByteArrayHolder> {
        return SingleMap(api.getAgreement(productId), AgreementDecoder)
    }

    /**
     * Throws rather than falling back: requireNotNull throws IllegalArgumentException when the
     * account number does not parse, and an accountType that matches no AccumType code throws a
     * plain Exception. schedule is built only when informingHint is non-null and is null
     * otherwise.
     */
    fun map2(dto: ContractInfo): TariffDetails {
        val details = TariffDetails(
                name = dto.name,
                card = TariffCard(
                        id = dto.account.id,
                        name = dto.account.name,
                        amount = dto.account.amount.toMoney(),
                        fee = Price(dto.account.rateInfo.rate, dto.account.rateInfo.currency),
                        backgroundLogoUrl = dto.account.backgroundLogoUrl,
                        style = requireNotNull(AccountNumber.parse(dto.account.accountNumber)),
                        // Only the Classic tariff is supported.
                        tariff = dto.account.constraints.toLimits().also {
                            // This check runs inside also, so toLimits has already converted the
                            // constraints before the tariff name is tested. A tariff other than
                            // "Classic" throws IllegalArgumentException.
                            require(dto.account.tariff == "Classic") { "Unknown tariff ${dto.account.tariff}" }
                        },
                        active = dto.account.closeAccRequired,
                        benefits = AccumType.values().firstOrNull { it.code == dto.account.accountType }
                                ?: throw Exception("Unknown AccumType")
                ),
                price = ActivityHelper.toCalendarDay(dto.contractDate),
                description = dto.contractNumber,
                currency = dto.currency,
                ownerName = dto.ownerName,
                paymentTypeName = dto.paymentTypeName,
                recurring = dto.informingState,
                schedule = dto.informingHint?.let { ConfirmationData(it, dto.informingLinkText, dto.informingLinkUrl) },
                tariffUrl = dto.tariffUrl,
                termsUrl = dto.rateHint
        )

        return details
    }
}
