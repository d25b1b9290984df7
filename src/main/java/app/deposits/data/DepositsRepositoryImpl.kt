/*
 * Implements the deposit repository by wrapping each Retrofit Single in a SingleMap with a mapper,
 * so each request runs when subscribed and its reply is converted on success. Reading and updating
 * a deposit both convert through mapDepositDto, via small Function adapters that call back into
 * this instance. Agreement and SMS replies go through AgreementDecoder and SmsInformingMapper.
 */
package app.deposits.data

import helpers.ActivityHelper
import app.deposit.dto.AccountProductDto
import app.deposit.dto.PseudonymRequest
import app.loan2.ContractDetails
import app.loan2.RateInfo
import app.message.DepositType
import app.message.Quantity
import app.permissions.CreateResponse
import app.permissions.ToggleRequest
import account.details.AccountDetailsItem
import bytes.ByteArrayHolder
import app.promo.AccountNumber
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import profile.DataResponse
import savings.api.AgreementDecoder
import savings.api.SmsInformingMapper

internal class DepositsRepositoryImpl(private val api: DepositsApi) : DepositsRepository {

    /**
     * SingleMap applies the mapper to the single success value and passes request errors through
     * unchanged. An exception thrown by the mapper also reaches the subscriber as an error.
     */
    override fun getDeposit(id: Int): SingleMap<AccountProductDto, ContractDetails> =
        SingleMap(
            api.getDeposit(id),
            DepositDetailsMapper(this)
        )

    /**
     * AgreementDecoder serves as the Function that turns the agreement reply into a
     * ByteArrayHolder.
     */
    override fun getAgreement(id: Int): SingleMap<DataResponse, ByteArrayHolder> =
        SingleMap(
            api.getAgreement(id),
            AgreementDecoder
        )

    /**
     * The flag is sent as a ToggleRequest body, and SmsInformingMapper turns the CreateResponse
     * into a Quantity.
     */
    override fun setSmsInforming(id: Int, enabled: Boolean): SingleMap<CreateResponse, Quantity> =
        SingleMap(
            api.sendSmsInforming(id, ToggleRequest(enabled)),
            SmsInformingMapper
        )

    /**
     * The updated deposit returned by the PUT is mapped exactly like getDeposit's result.
     */
    override fun updateDeposit(id: Int, request: PseudonymRequest): SingleMap<AccountProductDto, ContractDetails> =
        SingleMap(
            api.updateDeposit(id, request),
            DepositDetailsMapperAlt(this)
        )

    // A date of 0 from the server means "no date"
    internal fun mapDepositDto(dto: AccountProductDto): ContractDetails {
        // Builds the domain model field by field. The deposit's account number must parse, or
        // requireNotNull throws IllegalArgumentException, which getDeposit and updateDeposit
        // report as an error of their Single. Close, next-payment and replenish-to dates become
        // null when missing or 0. openDate and earlyClosedDate are converted without that check.
        // Widget status maps "Active" to 2, "WaitingClose" to 3, and any other text, such as
        // "Closed", to 1. An unmatched type gives DepositType.Unknown, a missing period gives an
        // empty string, and creditAccount is always null.
        return ContractDetails(
            deposit = AccountDetailsItem(
                depositId = dto.deposit.id,
                title = dto.deposit.name,
                amount = dto.deposit.amount.toMoney(),
                accountNumber = requireNotNull(AccountNumber.parse(dto.deposit.accountNumber)),
                canReduce = dto.deposit.constraints.toLimits(),
                backgroundLogoUrl = dto.deposit.backgroundLogoUrl,
                contractPeriod = dto.deposit.period ?: "",
                calculatedSum = dto.deposit.interestAmount.toMoney(),
                interestUrl = dto.deposit.interestRate,
                closeDate = dto.deposit.closeDate?.let { if (it == 0L) null else ActivityHelper.toCalendarDay(it) },
                nextPaymentDate = dto.deposit.nextPaymentDate?.let { if (it == 0L) null else ActivityHelper.toCalendarDay(it) },
                replenishTo = dto.deposit.replenishmentTo?.let { if (it == 0L) null else ActivityHelper.toCalendarDay(it) },
                canReplenish = dto.deposit.replenishable,
                widgetStatusId = when (dto.deposit.widgetStatus) {
                    "Active" -> 2
                    "WaitingClose" -> 3
                    else -> 1
                },
                widgetStatusName = dto.deposit.widgetStatusText,
                widgetStatusText = dto.deposit.widgetStatusDescription,
                depositType = DepositType.values().firstOrNull { it.value == dto.deposit.type }
                    ?: DepositType.Unknown,
                creditAccount = null,
            ),
            rate = dto.interestRate,
            tariffName = dto.tariffName,
            replenishment = dto.replenishmentDescription,
            openDate = ActivityHelper.toCalendarDay(dto.openDate),
            contractNumber = dto.contractNumber,
            canClose = dto.closeAllowed,
            beginAmount = dto.beginAmount.toMoney(),
            maxClaiming = dto.maxClaiming?.toMoney(),
            prolongation = dto.prolongation,
            capitalization = dto.capitalization,
            maxAmount = dto.maxAmount.toMoney(),
            notReduceAmount = dto.notReduceAmount?.toMoney(),
            accountInterestPayment = AccountNumber.parse(dto.accountInterestPayment),
            accountDepositPayment = AccountNumber.parse(dto.accountDepositPayment),
            ruleInterestPayment = dto.ruleInterestPayment,
            earlyRate = dto.earlyRate,
            earlyDates = dto.earlyDates,
            showPrint = dto.showPrint,
            earlyClosedDate = ActivityHelper.toCalendarDay(dto.earlyClosedDate),
            informingState = dto.informingState,
            informingRate = dto.informingHint?.let {
                // Built only when informingHint is present; the link text and URL are passed on as
                // they are, null or not.
                RateInfo(
                    it,
                    dto.informingLinkText,
                    dto.informingLinkUrl
                )
            },
            claimingDescription = dto.claimingDescription,
            replenishmentText = dto.replenishmentText,
            earlyRatePercent = dto.earlyRatePercent,
        )
    }
}
